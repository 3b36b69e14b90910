/*
 * Fills a list of related people, one row per entry, with relation, name, ID card, an age worked
 * out from the card, and phone. getView reuses a recycled row through the ViewHolder kept in its
 * tag, then sets every field for the entry at that position. The adapter keeps the caller's list
 * itself, not a copy, so count and rows follow that list once the adapter is refreshed.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybera.com.Modle.RelationModel;
import com.sybera.com.R;
import com.sybera.com.Utils.TimeFormatUtils;
import com.sybera.com.Utils.Utils;

import java.util.List;

public class RelationAdapter extends BaseAdapter {

    private Context context;
    private List<RelationModel.DatasBean> list;


    public RelationAdapter(Context context2, List<RelationModel.DatasBean> list2) {
        this.context = context2;
        this.list = list2;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated and its five text views are looked up once; the holder is stored
        // as the view's tag so later calls skip findViewById.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.relation_list_item, (ViewGroup) null);
            viewHolder.relation = (TextView) view.findViewById(R.id.relation);
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.idCard = (TextView) view.findViewById(R.id.idcard);
            viewHolder.age = (TextView) view.findViewById(R.id.age);
            viewHolder.phone = (TextView) view.findViewById(R.id.phone);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Each field is cleared when empty, so a recycled row does not keep the previous entry's
        // text.
        if (!TextUtils.isEmpty(list.get(i).getPersonRelation())) {
            viewHolder.relation.setText(list.get(i).getPersonRelation());
        } else {
            viewHolder.relation.setText("");
        }
        if (!TextUtils.isEmpty(list.get(i).getName())) {
            viewHolder.name.setText(list.get(i).getName());
        } else {
            viewHolder.name.setText("");
        }
        if (!TextUtils.isEmpty(list.get(i).getIdcard())) {
            // The card text shown goes through Utils.MakeCardID, while the age below is computed
            // from the raw card value.
            viewHolder.idCard.setText(Utils.MakeCardID(list.get(i).getIdcard()));
        } else {
            viewHolder.idCard.setText("");
        }
        // Age is current year minus the birth year of the ID card: the four characters at index
        // 6 to 9, or "19" plus the two characters at index 6 to 7 for a 15-digit card,
        // e.g. 2024 - 1990 = 34. A card shorter than 10 characters shows no age; a non-digit in
        // that range throws.
        String idcard = list.get(i).getIdcard();
        if (!TextUtils.isEmpty(idcard) && idcard.length() >= 10) {
            // Only the first four characters of the formatted current time are used, so ms2nian
            // must return a string that starts with the four-digit year.
            String substring = TimeFormatUtils.ms2nian(System.currentTimeMillis()).substring(0, 4);
            String birthYear = idcard.length() == 15 ? "19" + idcard.substring(6, 8) : idcard.substring(6, 10);

            // Only years are compared, so month and day are ignored: a card year one less than the
            // current year shows 1 even before the birthday.
            viewHolder.age.setText( (Integer.parseInt(substring)-Integer.parseInt(birthYear))+"");

        } else {
            viewHolder.age.setText("");
        }
        if (!TextUtils.isEmpty(list.get(i).getPhone())) {
            viewHolder.phone.setText(list.get(i).getPhone());
        } else {
            viewHolder.phone.setText("");
        }
        return view;
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int i) {
        return this.list.get(i);
    }

    /**
     * The position doubles as the row id, so ids shift when entries are inserted or removed.
     */
    public long getItemId(int i) {
        return (long) i;
    }

    /**
     * Caches one row's text views; one instance lives in the tag of each inflated row.
     */
    public class ViewHolder {
        public TextView relation;
        public TextView name;
        public TextView idCard;
        public TextView age;
        public TextView phone;

        public ViewHolder() {

        }
    }
}
