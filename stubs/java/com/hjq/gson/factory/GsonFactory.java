// Stand-in for GsonFactory (com.github.getActivity:GsonFactory): a shared, fault-tolerant Gson.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

/**
 * One Gson for the whole app that reads loosely typed server JSON without failing:
 * <ul>
 * <li>numbers given as strings ("12", "", "1.5") or booleans fill int/long/float/double fields
 *     ("" and unparsable text give 0 for primitives, null for boxed types);</li>
 * <li>numbers and booleans fill String fields as their text;</li>
 * <li>true/false, 1/0 and "true"/"false"/"1"/"0" fill boolean fields;</li>
 * <li>a value of the wrong shape for an object, list, array or map field (for example "" or [] where
 *     an object is expected) is skipped and leaves the field null;</li>
 * <li>the reader is lenient.</li>
 * </ul>
 */
public final class GsonFactory {

    private static volatile Gson sGson;

    private GsonFactory() {
    }

    /**
     * This stub reports no type mismatches. The library can pass each one to a callback set with
     * setJsonCallback.
     */
    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = newGsonBuilder().create();
                }
            }
        }
        return sGson;
    }

    private static GsonBuilder newGsonBuilder() {
        return new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(String.class, new StringAdapter())
                .registerTypeAdapter(boolean.class, new BooleanAdapter(false))
                .registerTypeAdapter(Boolean.class, new BooleanAdapter(true))
                .registerTypeAdapter(int.class, new NumberAdapter(Kind.INT, false))
                .registerTypeAdapter(Integer.class, new NumberAdapter(Kind.INT, true))
                .registerTypeAdapter(long.class, new NumberAdapter(Kind.LONG, false))
                .registerTypeAdapter(Long.class, new NumberAdapter(Kind.LONG, true))
                .registerTypeAdapter(float.class, new NumberAdapter(Kind.FLOAT, false))
                .registerTypeAdapter(Float.class, new NumberAdapter(Kind.FLOAT, true))
                .registerTypeAdapter(double.class, new NumberAdapter(Kind.DOUBLE, false))
                .registerTypeAdapter(Double.class, new NumberAdapter(Kind.DOUBLE, true))
                .registerTypeAdapter(BigDecimal.class, new NumberAdapter(Kind.DECIMAL, true))
                .registerTypeAdapterFactory(new ShapeCheckingFactory());
    }

    private enum Kind { INT, LONG, FLOAT, DOUBLE, DECIMAL }

    private static final class StringAdapter extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            switch (token) {
                case NULL:
                    in.nextNull();
                    return null;
                case BOOLEAN:
                    return Boolean.toString(in.nextBoolean());
                case STRING:
                case NUMBER:
                    return in.nextString();
                default:
                    // an object or array where text is expected: keep its JSON text
                    return JsonParser.parseReader(in).toString();
            }
        }
    }

    private static final class BooleanAdapter extends TypeAdapter<Boolean> {
        private final boolean boxed;

        BooleanAdapter(boolean boxed) {
            this.boxed = boxed;
        }

        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            out.value(value);
        }

        @Override
        public Boolean read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            switch (token) {
                case BOOLEAN:
                    return in.nextBoolean();
                case NUMBER:
                    return in.nextDouble() != 0;
                case STRING: {
                    String text = in.nextString().trim();
                    if ("true".equalsIgnoreCase(text)) {
                        return true;
                    }
                    if ("false".equalsIgnoreCase(text) || text.isEmpty()) {
                        return boxed && text.isEmpty() ? null : false;
                    }
                    try {
                        return Double.parseDouble(text) != 0;
                    } catch (NumberFormatException notNumber) {
                        return boxed ? null : false;
                    }
                }
                case NULL:
                    in.nextNull();
                    return null;
                default:
                    in.skipValue();
                    return boxed ? null : false;
            }
        }
    }

    private static final class NumberAdapter extends TypeAdapter<Number> {
        private final Kind kind;
        private final boolean boxed;

        NumberAdapter(Kind kind, boolean boxed) {
            this.kind = kind;
            this.boxed = boxed;
        }

        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            out.value(value);
        }

        @Override
        public Number read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            switch (token) {
                case NUMBER:
                    return convert(in.nextString());
                case STRING: {
                    String text = in.nextString().trim();
                    return text.isEmpty() ? empty() : convert(text);
                }
                case BOOLEAN:
                    return convert(in.nextBoolean() ? "1" : "0");
                case NULL:
                    in.nextNull();
                    return null;
                default:
                    in.skipValue();
                    return empty();
            }
        }


        private Number convert(String text) {
            BigDecimal value;
            try {
                value = new BigDecimal(text);
            } catch (NumberFormatException notNumber) {
                return empty();
            }
            switch (kind) {
                case INT:
                    return value.intValue();
                case LONG:
                    return value.longValue();
                case FLOAT:
                    return value.floatValue();
                case DOUBLE:
                    return value.doubleValue();
                default:
                    return value;
            }
        }

        private Number empty() {
            if (boxed) {
                return null;
            }
            switch (kind) {
                case INT:
                    return 0;
                case LONG:
                    return 0L;
                case FLOAT:
                    return 0f;
                default:
                    return 0d;
            }
        }
    }

    /**
     * Wraps the adapters Gson would use for beans, collections, arrays and maps: a JSON value of
     * another shape is skipped and read as null instead of failing the whole document.
     */
    private static final class ShapeCheckingFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> raw = type.getRawType();
            final JsonToken expected;
            if (Collection.class.isAssignableFrom(raw) || raw.isArray()) {
                expected = JsonToken.BEGIN_ARRAY;
            } else if (Map.class.isAssignableFrom(raw) || isBean(raw)) {
                expected = JsonToken.BEGIN_OBJECT;
            } else {
                return null;
            }
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            final boolean isMap = Map.class.isAssignableFrom(raw);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonToken token = in.peek();
                    if (token == JsonToken.NULL || token == expected
                            || (isMap && token == JsonToken.BEGIN_ARRAY)) {
                        return delegate.read(in);
                    }
                    in.skipValue();
                    return null;
                }
            };
        }

        private static boolean isBean(Class<?> raw) {
            if (raw.isPrimitive() || raw.isEnum() || raw.isInterface() || raw == Object.class
                    || JsonElement.class.isAssignableFrom(raw) || Number.class.isAssignableFrom(raw)) {
                return false;
            }
            String name = raw.getName();
            return !(name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                    || name.startsWith("kotlin.") || name.startsWith("com.google.gson.") || name.startsWith("okhttp3."));
        }
    }
}
