/*
 * A stand-in for the flipboard bottomsheet library's IntentPickerSheetView
 * (com.flipboard:bottomsheet-commons), which is not on this machine. It holds only the members the
 * app calls: a titled list of the activities that handle an intent, filtered, reporting the tapped one.
 */
package com.flipboard.bottomsheet.commons;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class IntentPickerSheetView extends LinearLayout {

    public interface OnIntentPickedListener {
        void onIntentPicked(ActivityInfo activityInfo);
    }

    public interface Filter {
        boolean include(ActivityInfo info);
    }

    /**
     * One activity that can handle the intent.
     */
    public static class ActivityInfo {
        public final Drawable icon;
        public final String label;
        public final ComponentName componentName;
        public final ResolveInfo resolveInfo;

        public ActivityInfo(ResolveInfo resolveInfo, CharSequence label, ComponentName componentName, Drawable icon) {
            this.resolveInfo = resolveInfo;
            this.label = label != null ? label.toString() : componentName.getPackageName();
            this.componentName = componentName;
            this.icon = icon;
        }

        /**
         * A copy of the given intent aimed at this activity.
         */
        public Intent getConcreteIntent(Intent intent) {
            Intent concreteIntent = new Intent(intent);
            concreteIntent.setComponent(componentName);
            return concreteIntent;
        }
    }

    private final List<ActivityInfo> allItems = new ArrayList<>();
    private final List<ActivityInfo> shownItems = new ArrayList<>();
    private final OnIntentPickedListener listener;
    private final ItemAdapter adapter = new ItemAdapter();
    private Filter filter;

    public IntentPickerSheetView(Context context, Intent intent, String title, OnIntentPickedListener listener) {
        super(context);
        this.listener = listener;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = dp(16);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setPadding(padding, padding, padding, padding / 2);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        PackageManager packageManager = context.getPackageManager();
        // Items keep the order queryIntentActivities returns, because this stub has no
        // setSortMethod, unlike the library's view, whose items can be ordered that way.
        for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(intent, 0)) {
            ComponentName componentName = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
            allItems.add(new ActivityInfo(resolveInfo, resolveInfo.loadLabel(packageManager), componentName, resolveInfo.loadIcon(packageManager)));
        }
        applyFilter();

        // A single-column ListView with a fixed 320dp height takes the place of the library's grid
        // of app icons.
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (this.listener != null) {
                this.listener.onIntentPicked(shownItems.get(position));
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(320)));
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
        applyFilter();
    }

    private void applyFilter() {
        shownItems.clear();
        for (ActivityInfo info : allItems) {
            if (filter == null || filter.include(info)) {
                shownItems.add(info);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shownItems.size();
        }

        @Override
        public ActivityInfo getItem(int position) {
            return shownItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row;
            if (convertView instanceof LinearLayout) {
                row = (LinearLayout) convertView;
            } else {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(dp(16), dp(8), dp(16), dp(8));
                row.addView(new ImageView(getContext()), new LayoutParams(dp(40), dp(40)));
                TextView labelView = new TextView(getContext());
                labelView.setPadding(dp(16), 0, 0, 0);
                row.addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            ActivityInfo info = getItem(position);
            ((ImageView) row.getChildAt(0)).setImageDrawable(info.icon);
            ((TextView) row.getChildAt(1)).setText(info.label);
            return row;
        }
    }
}
