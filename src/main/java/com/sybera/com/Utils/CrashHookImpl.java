/*
 * Intercepts uncaught exceptions process-wide by replacing the default uncaught-exception handler
 * with a dynamic proxy around the previous handler. On uncaughtException the proxy offers the
 * thread and throwable to the registered CutOffExceptionHandler list in insertion order. The first
 * handler to return true ends handling; otherwise the call goes on to the wrapped handler. The
 * proxy reads the singleton's list live, and unHook reinstalls the handler captured at the first
 * hook.
 */
package com.sybera.com.Utils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * 全局崩溃拦截实现类
 * 通过替换默认的未捕获异常处理器，拦截全局崩溃
 */
public class CrashHookImpl implements CrashHook {
    
    /** 单例实例（使用volatile确保可见性，防止指令重排） */
    private static volatile CrashHookImpl instance;
    
    /** 是否已经Hook */
    private boolean hooked = false;
    
    /** Hook之前安装的原始处理器 */
    private Thread.UncaughtExceptionHandler originalHandler;
    
    /** 异常处理器列表 */
    private List<CutOffExceptionHandler> exceptionHandlers = new ArrayList<>();
    
    private CrashHookImpl() {
    }
    
    /**
     * 获取单例实例（双重检查锁定）
     */
    public static CrashHookImpl getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance is built, the
        // inner test stops racing threads from each constructing one, and volatile publishes the
        // finished object.
        if (instance == null) {
            synchronized (CrashHookImpl.class) {
                if (instance == null) {
                    instance = new CrashHookImpl();
                }
            }
        }
        return instance;
    }
    
    @Override
    public void hook() {
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // With no default handler there is nothing to wrap, so no proxy is installed and hooked
        // stays false.
        if (defaultHandler == null) {
            return;
        }
        // Only the first hook records the handler, so unHook returns to it even after hook ran
        // repeatedly and stacked proxies.
        if (!hooked) {
            originalHandler = defaultHandler;
        }
        
        // 创建代理处理器
        class UncaughtProxyHandler implements InvocationHandler {
            private Thread.UncaughtExceptionHandler handler;
            private Method uncaughtExceptionMethod;
            
            public UncaughtProxyHandler(Thread.UncaughtExceptionHandler handler) {
                this.handler = handler;
                try {
                    // If this lookup fails the field stays null, and every call is simply
                    // forwarded.
                    this.uncaughtExceptionMethod = Thread.UncaughtExceptionHandler.class.getMethod(
                        "uncaughtException", Thread.class, Throwable.class
                    );
                } catch (Throwable ignored) {
                }
            }
            
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                try {
                    // 检查是否是uncaughtException方法
                    if (uncaughtExceptionMethod != null 
                        && uncaughtExceptionMethod.equals(method) 
                        && args != null && args.length == 2) {
                        Thread thread = (Thread) args[0];
                        Throwable throwable = (Throwable) args[1];
                        
                        // 遍历所有异常处理器
                        for (int i = 0; i < exceptionHandlers.size(); i++) {
                            // A true result consumes the crash and the wrapped handler is skipped;
                            // a handler that throws is ignored and forwarding follows.
                            if (exceptionHandlers.get(i).onCutOffException(thread, throwable)) {
                                return null;
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
                
                // 调用原始处理器
                try {
                    // Reached for uncaughtException and for any other interface method; the result
                    // and any exception are discarded.
                    method.invoke(handler, args);
                } catch (Throwable ignored) {
                }
                return null;
            }
        }
        
        // 设置代理处理器
        Thread.setDefaultUncaughtExceptionHandler(
            (Thread.UncaughtExceptionHandler) java.lang.reflect.Proxy.newProxyInstance(
                defaultHandler.getClass().getClassLoader(),
                defaultHandler.getClass().getInterfaces(),
                new UncaughtProxyHandler(defaultHandler)
            )
        );
        
        // The proxy cast above needs UncaughtExceptionHandler among the interfaces that
        // defaultHandler's class declares directly.
        hooked = true;
    }
    
    @Override
    public void unHook() {
        // Without a successful hook and a recorded handler, unHook leaves the current default
        // handler in place.
        if (!hooked) {
            return;
        }
        
        // This restores the handler that was installed before hook.
        Thread.UncaughtExceptionHandler defaultHandler = originalHandler;
        if (defaultHandler == null) {
            return;
        }
        
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        hooked = false;
    }
    
    @Override
    public void addCutOffExceptionHandler(CutOffExceptionHandler cutOffExceptionHandler) {
        if (cutOffExceptionHandler == null) {
            return;
        }
        // Duplicates are kept, so a handler added twice is consulted twice per crash.
        exceptionHandlers.add(cutOffExceptionHandler);
    }
    
    @Override
    public void removeCutOffExceptionHandler(CutOffExceptionHandler cutOffExceptionHandler) {
        if (cutOffExceptionHandler == null) {
            return;
        }
        exceptionHandlers.remove(cutOffExceptionHandler);
    }
}
