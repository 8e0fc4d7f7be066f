/*
 * Lists words from column 0 of a cursor, each row showing the word with a next icon in the
 * condensed asset font. newView inflates row_view and caches its TextView in a ViewHolder tag, and
 * bindView restyles the cached view for each cursor position.
 */
package com.synera.dict.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.synera.dict.R;

public class WordsListAdapter extends CursorAdapter {

    private LayoutInflater inflater;

    @SuppressWarnings("deprecation")
    public WordsListAdapter(Context context, Cursor cursor) {
        super(context, cursor);
        inflater = LayoutInflater.from(context);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Any exception while binding, such as a font asset that cannot be loaded, is swallowed,
        // and the row keeps the text it had before.
        try {
            ViewHolder holder = (ViewHolder) view.getTag();
            String word = cursor.getString(0);
            holder.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_next, 0);
            holder.text.setText(word);
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Condensed.ttf");
            holder.text.setTypeface(tf, Typeface.NORMAL);
        } catch (Exception e) {

        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_view, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.text = (TextView) view.findViewById(R.id.text);
        // bindView, which CursorAdapter calls right after newView, sets this same text again and
        // adds the icon and font.
        holder.text.setText(cursor.getString(0));
        view.setTag(holder);
        return view;
    }

    public static class ViewHolder {
        TextView text;
    }
}
