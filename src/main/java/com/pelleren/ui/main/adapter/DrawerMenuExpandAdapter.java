/*
 * Expandable RecyclerView adapter that shows DrawerMenuModel parents and SubMenuItemModel
 * children. The parent list passed in goes to the library and is also cast and kept as
 * listDrawerMenu, which getItemMenu indexes to find each bound parent's model. Listeners for
 * parent taps, child taps and language changes come through setters. They are handed to the view
 * holders at bind time, together with the isSub and isDrawerMenu flags.
 */
package com.pelleren.ui.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.pelleren.R;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.models.DrawerMenuModel;
import com.pelleren.models.MenuConfigModel;
import com.pelleren.models.SubMenuItemModel;
import com.pelleren.ui.main.view.DrawerMenuViewHolder;
import com.pelleren.ui.main.view.SubMenuItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DrawerMenuExpandAdapter extends ExpandableRecyclerAdapter<DrawerMenuViewHolder, SubMenuItemViewHolder> {

    private SubMenuItemViewHolder.OnTabSubMenuItemListener onTabItemListenerSubItem;
    private CallbackLanguage onCallbackLanguage;
    /**
     * This flag is set only by the two-argument constructor and selects the drawer parent layout;
     * isSub stays false unless the three-argument constructor sets it.
     */
    private boolean isDrawerMenu = false;
    private boolean isSub = false;
    private ArrayList<MenuConfigModel> subMenu = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflator;
    private List<DrawerMenuModel> listDrawerMenu;
    private OnTabItemListener onTabItemListener;

    public DrawerMenuExpandAdapter(Context mContext,
                                   @NonNull List<? extends ParentListItem> parentItemList) {
        super(parentItemList);
        mInflator = LayoutInflater.from(mContext);
        this.mContext = mContext;
        // The unchecked cast assumes every parent is a DrawerMenuModel; any other type fails when
        // getItemMenu returns it.
        listDrawerMenu = (List<DrawerMenuModel>) parentItemList;
        isDrawerMenu = true;
        this.isSub = isSub;
    }

    /**
     * Returns the given list unchanged; the context is not used.
     */
    public static List<? extends ParentListItem> initialMenuListCustom(Context mContext,ArrayList<DrawerMenuModel> listDrawerMenu) {

        return listDrawerMenu;
    }

    /**
     * This constructor leaves isDrawerMenu false, so parents use the plain item layout.
     */
    public DrawerMenuExpandAdapter(Context mContext,
                                   @NonNull List<? extends ParentListItem> parentItemList,boolean isSub) {
        super(parentItemList);
        mInflator = LayoutInflater.from(mContext);
        this.mContext = mContext;
        listDrawerMenu = (List<DrawerMenuModel>) parentItemList;
        this.isSub = isSub;
    }

    public void setPositionSub(@NonNull List<? extends ParentListItem> parentItemList) {
        // Only listDrawerMenu is swapped, not the library's parent list, so the new list is
        // indexed by positions from the old one; the two lists must line up item for item.
        listDrawerMenu = (List<DrawerMenuModel>) parentItemList;
        notifyDataSetChanged();
    }


    public interface OnTabItemListener{
        void onTabItemListener(View view, int position, boolean expand,int subItem);
    }

    public interface CallbackLanguage{
        void Language(LanguageUtils.LANGUAGE language);
    }

    public void setOnTabItemListener(DrawerMenuExpandAdapter.OnTabItemListener onTabItemListener) {
        this.onTabItemListener = onTabItemListener;
    }

    public void setOnTabSubItemListener(SubMenuItemViewHolder.OnTabSubMenuItemListener onTabItemListenerSubItem) {
        this.onTabItemListenerSubItem = onTabItemListenerSubItem;
    }
    public void setOnCallbackLanguage(CallbackLanguage onCallbackLanguage) {
        this.onCallbackLanguage = onCallbackLanguage;
    }
    /**
     * List.get throws IndexOutOfBoundsException for a position outside listDrawerMenu.
     */
    public DrawerMenuModel getItemMenu(int position) {
        return listDrawerMenu.get(position);
    }

    @Override
    public DrawerMenuViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        View recipeView = null;

            if(isDrawerMenu) {
                recipeView = mInflator.inflate(R.layout.drawer_menu_custom_item_listview_drawer, parentViewGroup, false);
            }
            else {
                recipeView = mInflator.inflate(R.layout.drawer_menu_custom_item_listview, parentViewGroup, false);
            }

        return new DrawerMenuViewHolder(recipeView);
    }

    @Override
    public SubMenuItemViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        View ingredientView = mInflator.inflate(R.layout.drawer_menu_sub_item_view, childViewGroup, false);
        return new SubMenuItemViewHolder(ingredientView);
    }

    @Override
    public void onBindParentViewHolder(DrawerMenuViewHolder recipeViewHolder, int position, ParentListItem parentListItem) {
        // The model is chosen by the parent's index in the library's parent list, not by the
        // adapter position, which also counts expanded children. For example, if parent 0 is
        // expanded with two children, parent 1 sits at adapter position 3 but index 1.
        DrawerMenuModel recipe = getItemMenu(getParentItemList().indexOf(parentListItem));
        // The holder gets the adapter position, and any listener is null if its setter was never
        // called.
        recipeViewHolder.bind(recipe, position, onTabItemListener, onCallbackLanguage,isSub,isDrawerMenu);
    }

    @Override
    public void onBindChildViewHolder(SubMenuItemViewHolder ingredientViewHolder, int position, Object childListItem) {
        // Children must be SubMenuItemModel instances; any other type makes this cast throw
        // ClassCastException.
        SubMenuItemModel ingredient = (SubMenuItemModel) childListItem;
        ingredientViewHolder.bind(mContext, ingredient, onTabItemListenerSubItem);
    }

}
