/*
 * Adapts suggestion strings for an ArrayAdapter-based list, using the list given to setListSuggest
 * instead of the superclass's own data. Each row shows the suggestion with newlines removed, and
 * where the search word occurs case-insensitively, that match is coloured in the theme colour. A
 * row click sends the cleaned word to the SuggestListener. getView reads both the search word and
 * the listener, so both need to be set before rows are drawn.
 */
package com.synera.dict.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.synera.dict.R;

import java.util.ArrayList;
import java.util.List;

public class SuggestAdapter extends ArrayAdapter<String> {

    private List<String> mListSuggest = new ArrayList<>();
    private String mSearchWord;
    private SuggestListener mListener;

    public SuggestAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    public void setListSuggest(List<String> mListSuggest) {
        this.mListSuggest = mListSuggest;
    }

    public void setSearchWord(String mSearchWord) {
        this.mSearchWord = mSearchWord;
    }

    public void setListener(SuggestListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public int getCount() {
        // A null suggestion list counts as zero rows.
        return mListSuggest == null ? 0 : mListSuggest.size();
    }

    @Nullable
    @Override
    public String getItem(int position) {
        return mListSuggest.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        Context context = parent.getContext();
        View rowView = convertView;

        // A new row is inflated only when no recycled view is offered; its TextView is cached in a
        // ViewHolder tag, so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = LayoutInflater.from(context).inflate(R.layout.suggest_item, parent, false);
            holder.tvSuggest = rowView.findViewById(R.id.tvSuggest);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String get = mListSuggest.get(position);
        final String w = get.replace("\n", "");
        // Both sides are lowercased, so "App" is found at 0 in "apple pie"; a result of -1 leaves
        // the row as plain text.
        int find = w.toLowerCase().indexOf(mSearchWord.toLowerCase());
        CharSequence text = find >= 0 ? getHighlightWord(context, w, find) : w;
        holder.tvSuggest.setText(text);
        rowView.setOnClickListener(v -> {
            mListener.suggestClickListener(w);
        });

        return rowView;
    }

    private Spannable getHighlightWord(Context context, String line, int find) {
        Spannable wordtoSpan = new SpannableString(line);
        // The span starts at find and covers the search word's length: find 0 with "app" colours
        // characters 0 to 2.
        wordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme)), find, (find + mSearchWord.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return wordtoSpan;
    }

    private static class ViewHolder {
        private TextView tvSuggest;
    }

    public interface SuggestListener {
        void suggestClickListener(String w);
    }
}
