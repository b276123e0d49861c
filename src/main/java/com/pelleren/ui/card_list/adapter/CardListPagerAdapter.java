/*
 * Feeds a ViewPager one CardFragment per ItemCard, built from the card, the wallet type and the
 * member type string given at construction. The card list is held by reference, so getListCards
 * and setItemCards work on the caller's list.
 */
package com.pelleren.ui.card_list.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.pelleren.libs.models.card.ItemCard;
import com.pelleren.ui.card_list.fragment.CardFragment;

import java.util.ArrayList;

public class CardListPagerAdapter extends FragmentStatePagerAdapter {

  private final Context mContext;
  private ArrayList<ItemCard> itemCards;
  private WalletType cardType;

  private String ememberType = "";

  public CardListPagerAdapter(
      FragmentManager fm,
      Context mContext,
      ArrayList<ItemCard> itemCards,
      WalletType cardType,
      String type) {
    super(fm);
    this.mContext = mContext;
    this.itemCards = itemCards;
    this.cardType = cardType;
    this.ememberType = type;
  }

  public ArrayList<ItemCard> getListCards() {
    return itemCards;
  }

  public ItemCard getItemCards(int position) {
    return itemCards.get(position);
  }

  public void setItemCards(int position, ItemCard itemCard) {
    // Copies only the new card's balance into the existing item's amount. The page changes only
    // after notifyDataSetChanged, which rebuilds every page through getItemPosition.
    this.itemCards.get(position).setAmount(itemCard.getBalance());
  }

  @Override
  public int getCount() {
    return itemCards.size();
  }

  @Override
  public Fragment getItem(int position) {
    // A fresh fragment is made on each request; FragmentStatePagerAdapter decides when to ask.
    return CardFragment.newInstance(itemCards.get(position), cardType, ememberType);
  }

  @Override
  public int getItemPosition(Object object) {
    // refresh all fragments when data set changed
    return PagerAdapter.POSITION_NONE;
  }

  public enum WalletType {
    MEMBERCARD,
    WALLET
  }
}
