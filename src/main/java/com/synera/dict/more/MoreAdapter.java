/*
 * Shows a mixed list of BaseDao items in a RecyclerView and turns taps into calls on four optional
 * listener interfaces. Each item's getType() gives the view type, and that type picks one of five
 * holders. onBindViewHolder then checks the item's class and casts the holder to match. Clickable
 * items carry an integer action code that is read when the tap happens, and a switch routes the
 * code to the listener that handles it. The list and the listeners are set from outside and stored
 * as given.
 */
package com.synera.dict.more;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.synera.dict.about.AboutParam;
import com.synera.dict.about.AboutViewHolder;
import com.synera.dict.base.BaseDao;
import com.synera.dict.contact.ContactCallback;
import com.synera.dict.databinding.ViewAboutBinding;
import com.synera.dict.databinding.ViewButtonBinding;
import com.synera.dict.databinding.ViewMoreBinding;
import com.synera.dict.databinding.ViewMoreTitleBinding;
import com.synera.dict.databinding.ViewMoreValueBinding;
import com.synera.dict.management.ButtonParam;
import com.synera.dict.management.ButtonViewHolder;
import com.synera.dict.management.ManageCallback;
import com.synera.dict.management.MoreValueParam;
import com.synera.dict.management.MoreValueViewHolder;

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Each listener stays null until it is set, and a tap whose listener is null does nothing.
     */
    private MoreCallback mCallback;
    private ManageCallback mManageCallback;
    private ContactCallback mContactCallback;
    private DownloadCallback mDownloadCallback;

    /**
     * Held by reference, not copied, so after replacing it the caller must call a notify method,
     * as MoreFragment does with notifyDataSetChanged.
     */
    private List<BaseDao> mList;



    // =============================================================================================
    // Setters
    // =============================================================================================

    public void setList(List<BaseDao> list)
    {
        mList = list;
    }

    public void setCallback(MoreCallback callback)
    {
        mCallback = callback;
    }

    public void setManageCallback(ManageCallback manageCallback)
    {
        mManageCallback = manageCallback;
    }

    public void setContactCallback(ContactCallback contactCallback)
    {
        mContactCallback = contactCallback;
    }

    public void setDownloadCallback(DownloadCallback downloadCallback)
    {
        mDownloadCallback = downloadCallback;
    }



    // =============================================================================================
    // Overrides
    // =============================================================================================

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Type codes are 0 for a title, 1 for an icon row, 2 for a value row, 3 for a button and 4
        // for an about block. MoreParam's two constructors pass 0 and 1 to the superclass,
        // matching the first two codes.
        if (viewType == 0)
        {
            ViewMoreTitleBinding binding = ViewMoreTitleBinding.inflate(inflater, parent, false);

            return new MoreTitleViewHolder(binding);
        }
        else if (viewType == 1)
        {
            ViewMoreBinding binding = ViewMoreBinding.inflate(inflater, parent, false);

            return new MoreViewHolder(binding);
        }
        else if (viewType == 2)
        {
            ViewMoreValueBinding binding = ViewMoreValueBinding.inflate(inflater, parent, false);

            return new MoreValueViewHolder(binding);
        }
        else if (viewType == 3)
        {
            ViewButtonBinding binding = ViewButtonBinding.inflate(inflater, parent, false);

            return new ButtonViewHolder(binding);
        }
        else if (viewType == 4)
        {
            ViewAboutBinding binding = ViewAboutBinding.inflate(inflater, parent, false);

            return new AboutViewHolder(binding);
        }
        else
        {
            // Unknown view type
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        if (mList != null)
        {
            // The casts below hold only because getItemViewType built the matching holder for this
            // same position. If an item's class and its type code disagree, the cast fails with
            // ClassCastException.
            BaseDao baseDao = mList.get(position);

            if (baseDao instanceof MoreParam)
            {
                MoreParam param = (MoreParam) baseDao;

                // A MoreParam whose type is neither 0 nor 1 is left unbound.
                int type = param.getType();

                if (type == 0)
                {
                    setupMoreTitle((MoreTitleViewHolder) holder, param);
                }
                else if (type == 1)
                {
                    setupMoreView((MoreViewHolder) holder, param);
                }
            }
            else if (baseDao instanceof MoreValueParam)
            {
                setupMoreValueView((MoreValueViewHolder) holder, (MoreValueParam) baseDao);
            }
            else if (baseDao instanceof ButtonParam)
            {
                setupButtonView((ButtonViewHolder) holder, (ButtonParam) baseDao);
            }
            else if (baseDao instanceof AboutParam)
            {
                setupAboutView((AboutViewHolder) holder, (AboutParam) baseDao);
            }
        }
    }

    @Override
    public int getItemCount()
    {
        // With no list there are zero rows, so RecyclerView asks for no view type and no bind, and
        // the -1 below is not reached in that state.
        if (mList != null) return mList.size();

        return 0;
    }

    @Override
    public int getItemViewType(int position)
    {
        if (mList != null) return mList.get(position).getType();

        return -1;
    }



    // =============================================================================================
    // Methods / Functions
    // =============================================================================================

    private void setupMoreTitle(MoreTitleViewHolder holder, MoreParam param)
    {
        if (holder != null && param != null)
        {
            holder.setParam(param);
        }
    }

    private void setupMoreView(MoreViewHolder holder, MoreParam param)
    {
        if (holder != null && param != null)
        {
            // getString() holds a string resource id, so this uses the setText(int) overload,
            // which looks the text up.
            holder.binding.tvContent.setText(param.getString());

            // getDrawable() is a drawable resource id. The one-argument constructor leaves it at
            // 0, which would fail the lookup, but this method is reached only for type-1 items.
            Drawable drawable = ContextCompat.getDrawable(holder.binding.getRoot().getContext(), param.getDrawable());

            holder.binding.ivIc.setImageDrawable(drawable);

            // The listener is replaced on every bind because holders are recycled. It captures
            // this param, so a reused holder never fires the previous item's action.
            holder.itemView.setOnClickListener(view ->
            {
                // The code is read at tap time, not at bind time. A null code, as on title items,
                // or a code with no case does nothing.
                Integer action = param.getAction();

                if (action != null)
                {
                    // Codes 0 to 3, 7, 8, 9 and 16 go to MoreCallback, and 10 to 13 go to
                    // ContactCallback. Codes 4, 6 and 15 belong to the value and button rows
                    // below.
                    switch (action)
                    {
                        case 0:
                            if (mCallback != null) mCallback.onSyneraCardClicked();
                            break;
                        case 1:
                            if (mCallback != null) mCallback.onSyneraMapClicked();
                            break;
                        case 2:
                            if (mCallback != null) mCallback.onSyneraTrafficClicked();
                            break;
                        case 3:
                            if (mCallback != null) mCallback.onDataManagementClicked();
                            break;
                        case 7:
                            if (mCallback != null) mCallback.onAboutClicked();
                            break;
                        case 16:
                            if (mCallback != null) mCallback.onSyneraBlogClicked();
                            break;
                        case 9:
                            if (mCallback != null) mCallback.onContactClicked();
                            break;
                        case 10:
                            if (mContactCallback != null) mContactCallback.onSyneraClicked();
                            break;
                        case 11:
                            if (mContactCallback != null) mContactCallback.onFacebookClicked();
                            break;
                        case 12:
                            if (mContactCallback != null) mContactCallback.onTwitterClicked();
                            break;
                        case 13:
                            if (mContactCallback != null) mContactCallback.onReportClicked();
                            break;
                        case 8:
                            if (mCallback != null) mCallback.onFontSizeClicked();
                            break;
                    }
                }
            });
        }
    }

    private void setupMoreValueView(MoreValueViewHolder holder, MoreValueParam param)
    {
        if (holder != null && param != null)
        {
            holder.setParam(param);

            // Value rows handle only code 4, which calls onMaxHistoryClicked on the management
            // listener.
            holder.itemView.setOnClickListener(view ->
            {
                Integer action = param.getAction();

                if (action != null)
                {
                    switch (action)
                    {
                        case 4:
                            if (mManageCallback != null) mManageCallback.onMaxHistoryClicked();
                            break;
                    }
                }
            });
        }
    }

    private void setupButtonView(ButtonViewHolder holder, ButtonParam param)
    {
        if (holder != null && param != null)
        {
            holder.setParam(param);

            // The listener goes on the holder's button rather than on the whole row, so taps
            // elsewhere on the row do nothing.
            holder.mButton.setOnClickListener(view ->
            {
                Integer action = param.getAction();

                if (action != null)
                {
                    switch (action)
                    {
                        // Code 6 goes to the management listener and code 15 to the download
                        // listener. MoreViewModel gives the button -1 when downloading is not
                        // allowed, and -1 matches neither case.
                        case 6:
                            if (mManageCallback != null) mManageCallback.onClearCacheClicked();
                            break;
                        case 15:
                            if (mDownloadCallback != null) mDownloadCallback.onDownloadClicked();
                            break;
                    }
                }
            });
        }
    }

    private void setupAboutView(AboutViewHolder holder, AboutParam param)
    {
        if (holder != null && param != null)
        {
            holder.setParam(param);
        }
    }
}
