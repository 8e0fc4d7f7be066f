/*
 * Binds suggestion rows from a cursor whose column 1 holds the word, colouring the first
 * case-insensitive match of the highlight word and marking matched rows with a next icon and a
 * condensed font. newView inflates the row and caches its TextView in a ViewHolder tag, and
 * bindView then restyles that view for each cursor position. setWordHilight has to be called
 * before binding for any row to be highlighted, and convertToString gives the trimmed word when a
 * cursor row is turned into text.
 */
package com.synera.dict.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.synera.dict.R;

public class SuggestCursorAdapter extends CursorAdapter {

    private LayoutInflater inflater;
    /**
     * Stored lowercased by setWordHilight, and null until then.
     */
    private String hilightWord;

    @SuppressWarnings("deprecation")
    public SuggestCursorAdapter(Context context, Cursor cursor) {
        super(context, cursor);
        inflater = LayoutInflater.from(context);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Any exception, such as a null highlight word before setWordHilight is called, is
        // swallowed. The row keeps the text it had.
        try {
            ViewHolder holder = (ViewHolder) view.getTag();
            String word = cursor.getString(1).trim();
            // The word is lowercased to match the lowercased highlight word.
            int fIndex = word.toLowerCase().indexOf(hilightWord);
            // For example, the word "Apple" with highlight "pp" gives fIndex 1 and eIndex 3, which
            // colours "pp".
            int eIndex = fIndex + hilightWord.length();
            if (fIndex >= 0 && fIndex <= eIndex) {
                holder.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_next, 0);
                Spannable spannable = new SpannableString(word);
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.theme)), fIndex, eIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.text.setText(spannable);
                // The typeface is loaded from the asset file on every bind of a matched row.
                Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Condensed.ttf");
                holder.text.setTypeface(tf, Typeface.NORMAL);
            } else {
                // A recycled row drops the previous row's word, icon and typeface.
                holder.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.text.setText(word);
                holder.text.setTypeface(Typeface.DEFAULT);
            }
        } catch (Exception e) {

        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(R.layout.suggest_item, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.text = (TextView) view.findViewById(R.id.tvSuggest);
        // This sets the untrimmed word; bindView, which CursorAdapter calls next, normally
        // replaces it with the trimmed and styled text.
        holder.text.setText(cursor.getString(1));
        view.setTag(holder);
        return view;
    }

    public void setWordHilight(String word) {
        hilightWord = word.toLowerCase();
    }

    public static class ViewHolder {
        TextView text;
    }

    @Override
    public String convertToString(Cursor cursor) {
        // Trimmed the same way as the word in bindView, so the converted text matches what the row
        // shows.
        return cursor.getString(1).trim();
    }

}
