package rebus.bottomdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.view.menu.MenuBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Stand-in for rebus' BottomDialog (rebus:bottom-dialog 0.0.5, not served by the registry). A
 * Dialog at the bottom of the screen, as wide as the screen, listing the items of the menu
 * resource given to inflateMenu (title and icon). A tap on an item reports the item's id to the
 * OnItemSelectedListener; the dialog stays up until dismissed.
 */
public class BottomDialog extends Dialog {

    public interface OnItemSelectedListener {
        /**
         * Returns whether the item was handled.
         */
        boolean onItemSelected(int id);
    }

    private final LinearLayout list;
    private OnItemSelectedListener listener;

    public BottomDialog(Context context) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        setContentView(scroll);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    public void canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    public void cancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    /**
     * Adds a row for each visible item of the menu resource.
     */
    public void inflateMenu(int menuRes) {
        Menu menu = new MenuBuilder(getContext());
        new MenuInflater(getContext()).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                list.addView(row(item));
            }
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private View row(final MenuItem item) {
        float density = getContext().getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        TextView row = new TextView(getContext());
        row.setText(item.getTitle());
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(Color.BLACK);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinHeight((int) (48 * density));
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
        row.setCompoundDrawablePadding(padding);
        row.setEnabled(item.isEnabled());
        TypedValue selectable = new TypedValue();
        if (getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, selectable, true)) {
            row.setBackgroundResource(selectable.resourceId);
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelected(item.getItemId());
                }
            }
        });
        return row;
    }
}
