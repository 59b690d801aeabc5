/*
 * Holds the views of one giveaway row of the Home list and forwards a click on the whole row to a
 * listener, along with the row's adapter position. The views are looked up once in the
 * constructor, so binding code sets them through the public fields without searching again.
 */
package com.daltazo.givy.adapters.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.daltazo.givy.R;
import com.daltazo.givy.interfaces.ListenerInterfaceHomeClick;
import com.daltazo.givy.models.ItemGift;
import com.daltazo.givy.utils.CustomUbuntuBoldFont;
import com.daltazo.givy.utils.CustomUbuntuLightFont;

import java.util.List;

/*
The giveaway row of the Home section.
 */
public class ViewHolderFragmentSectionHome extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView mGiveawayBackground;
    public ImageView mGiveawayIcon;
    public ImageView mGiveawayPlatform;
    public CustomUbuntuBoldFont mGiveawayTitle;
    public CustomUbuntuLightFont mGiveawayEndingDate;

    private ListenerInterfaceHomeClick mClickListenerInstance;

    public ViewHolderFragmentSectionHome(View giftView, ListenerInterfaceHomeClick mClickListenerInstance, List<ItemGift> giftsItemsList) {
        super(giftView);
        this.mClickListenerInstance = mClickListenerInstance;

        mGiveawayBackground = (ImageView) giftView.findViewById(R.id.item_giveaway_background);
        mGiveawayIcon       = (ImageView) giftView.findViewById(R.id.item_giveaway_icon);
        mGiveawayPlatform   = (ImageView) giftView.findViewById(R.id.item_giveaway_platform);
        // The layout must use the custom font classes for these two views, otherwise these casts
        // throw ClassCastException.
        mGiveawayTitle      = (CustomUbuntuBoldFont) giftView.findViewById(R.id.item_giveaway_giveaway_title);
        mGiveawayEndingDate = (CustomUbuntuLightFont) giftView.findViewById(R.id.item_giveaway_giveaway_undertitle);

        giftView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            // The position is read at click time, so it follows moves in the list. Any exception
            // from the listener, including a missing listener, is printed and not passed on.
            mClickListenerInstance.onItemClick(getAdapterPosition(), v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
