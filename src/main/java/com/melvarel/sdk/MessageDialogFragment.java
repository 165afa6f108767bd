/*
 * Shows an in-app message as an AlertDialog built from a custom layout with a title, a scrollable
 * body and a set of action buttons. newInstance stores the message in the fragment arguments, and
 * onCreateDialog reads it back, fills the title, body and buttons, and applies a rounded
 * background drawable when the host app defines one. The button layout depends on a width budget
 * of three quarters of the screen width minus the dialog decor padding, and onResume sizes the
 * window to that same three quarters. On dismissal the fragment sends a local broadcast and posts
 * to a session tracker queue before the normal fragment dismissal runs.
 */
package com.melvarel.sdk;

import app.resources10.ViewIds;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Class MessageDialogFragment.
 * It provides functionality to display in-app messages with material theme
 */
public class MessageDialogFragment extends DialogFragment
{
    /**
     * This fraction is used both for the window width in onResume and for the button width budget
     * in onCreateDialog. For a 1080 px screen, both start from 810 px.
     */
    private final float widthRatio = 0.75F;
    @Nullable
    private ButtonBuilder buttonFactory;

    /**
     * This field receives the In-App Message properties in order to fill the layout
     */
    @Nullable
    InAppMessage notification;

    /**
     * Creates a new instance of the MessageDialogFragment
     *
     * @param notification is an In-App Message to display
     * @return An instance of the MessageDialogFragment
     */
    public static MessageDialogFragment newInstance(InAppMessage notification)
    {
        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle args = new Bundle();
        // Fragment arguments survive fragment recreation, so the message is recovered from here
        // rather than passed to a constructor.
        args.putSerializable("Notification", notification);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * It adds all the buttons in sm_dialog_button_container.
     * Moreover, it wraps the buttons in an horizontal LinearLayout when necessary
     *
     * @param dialogView       the entire layout of the dialog
     * @param dialogNotif      the notification to send to the buttons' click handler
     * @param availableContent the width available for the buttons
     */
    void populateButtons(View dialogView, @NonNull final InAppMessage dialogNotif, final float availableContent)
    {
        Resources resources = getResources();
        ButtonBuilder factory = getButtonFactory();
        Activity currentAcctivity = getActivity();
        if (currentAcctivity == null)
        {
            return;
        }

        final ActionButton[] buttons;
        // When the message has no buttons, one default button is built here with action 0, id "#"
        // and the OK label from resources.
        if(dialogNotif.buttons == null || dialogNotif.buttons.length == 0)
        {
            buttons = new ActionButton[1];
            buttons[0] = new ActionButton();
            buttons[0].action = 0;
            buttons[0].id = "#";
            buttons[0].label = resources.getString(StringIds.button_ok);
        }
        else
        {
            buttons = dialogNotif.buttons;
        }

        LinearLayout layout = dialogView.findViewById(ViewIds.sm_dialog_button_container);

        LinearLayout row = null;
        // One params object is shared by every row. Its width is looked up from the ButtonRow
        // style, with WRAP_CONTENT passed as the default; its height is WRAP_CONTENT and its
        // weight 1.
        LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(createMarginHelper().getLayoutDimension(currentAcctivity, android.R.attr.layout_width, StyleResources.Melvarel_Dialog_ButtonRow, ViewGroup.LayoutParams.WRAP_CONTENT), ViewGroup.LayoutParams.WRAP_CONTENT);
        // A single params object is shared by all buttons. The margins set on it in each iteration
        // come from the same style every time.
        LinearLayout.LayoutParams buttonParams = createButtonParams();
        rowLayoutParams.weight = 1;

        int nbButtonsInRow = computeButtonsPerRow(factory, buttons, availableContent);

        for(int i = 0; i < buttons.length; ++i)
        {
            // A new horizontal row starts at each multiple of nbButtonsInRow. With 2 per row and 3
            // buttons, rows open at i = 0 and i = 2, so the last button sits alone. With 1 per
            // row, no row is ever created, row stays null and each button goes straight into the
            // container.
            if(i % nbButtonsInRow == 0 && nbButtonsInRow > 1)
            {
                row = createButtonRow();
                row.setLayoutParams(rowLayoutParams);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.BOTTOM);
                layout.addView(row);
            }

            Button button = factory.createButton(currentAcctivity, LayoutIds.sm_dialog_button, currentAcctivity.getLayoutInflater(), buttons[i], dialogNotif, this);

            StyleHelper helper = createMarginHelper();
            int styleIntId = StyleResources.Melvarel_Dialog_Button;
            // A uniform layout_margin in the Button style wins. Otherwise each side is read
            // separately, with start falling back to left and end falling back to right. Margins
            // are applied only if some side is nonzero; if all are zero, the params keep their
            // existing margins.
            int margin = helper.getDimensionPixelSize(currentAcctivity, android.R.attr.layout_margin, styleIntId, 0);
            if(margin != 0)
            {
                buttonParams.setMargins(margin, margin, margin, margin);
            }
            else
            {
                int leftMargin = helper.getDimensionPixelSize(currentAcctivity, android.R.attr.layout_marginStart, styleIntId, 0);
                if(leftMargin == 0) leftMargin = helper.getDimensionPixelSize(currentAcctivity, android.R.attr.layout_marginLeft, styleIntId, 0);
                int rightMargin = helper.getDimensionPixelSize(currentAcctivity, android.R.attr.layout_marginEnd, styleIntId, 0);
                if(rightMargin == 0) rightMargin = helper.getDimensionPixelSize(currentAcctivity, android.R.attr.layout_marginRight, styleIntId, 0);
                int topMargin = helper.getDimensionPixelSize(currentAcctivity, android.R.attr.layout_marginTop, styleIntId, 0);
                int bottomMargin = helper.getDimensionPixelSize(currentAcctivity, android.R.attr.layout_marginBottom, styleIntId, 0);
                if(leftMargin != 0 || topMargin != 0 || rightMargin != 0 || bottomMargin != 0)
                {
                    buttonParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
                }
            }
            button.setLayoutParams(buttonParams);
            button.setMaxLines(2);

            if(row != null)
            {
                row.addView(button);
            }
            else
            {
                layout.addView(button);
            }
        }
    }

    /**
     * Sets the content of the message to the message_body TextView
     * @param dialogView the entire layout of the dialog
     * @param dialogNotif the notification containing all the data to publish
     */
    void populateBody(View dialogView, @NonNull InAppMessage dialogNotif)
    {
        TextView textView = dialogView.findViewById(ViewIds.sm_dialog_message);
        textView.setText(dialogNotif.body);
        textView.setVerticalScrollBarEnabled(true);
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * Sets the title text of the dialog.
     * In case there is no title, it will hide the title and the upper divider
     * @param rootView the entire layout of the dialog
     * @param dialogNotif the notification containing all the data to publish
     */
    void populateTitle(View rootView, @NonNull InAppMessage dialogNotif)
    {
        TextView textView = rootView.findViewById(ViewIds.sm_dialog_title);
        String title = dialogNotif.title;
        if(title == null || title.equals(""))
        {
            textView.setVisibility(View.GONE);
            View divider = rootView.findViewById(ViewIds.sm_dialog_upper_divider);
            divider.setVisibility(View.GONE);
        }
        else
        {
            textView.setText(dialogNotif.title);
        }
    }

    /**
     * Get the factory that creates button views
     * @return the ButtonFactory to use
     */
    ButtonBuilder getButtonFactory()
    {
        if(buttonFactory == null)
        {
            buttonFactory = new ButtonBuilder();
        }
        return buttonFactory;
    }

    int computeButtonsPerRow(ButtonBuilder factory, ActionButton[] buttons, float availableContent)
    {
        int nbButtonsInRow = 0;
        // With no activity the count stays 0. populateButtons returns before reaching this call in
        // that case, so the count is never used as a divisor.
        if(getActivity() != null)
        {
            float[] size = factory.measureButtonSize(
                    getActivity(),
                    LayoutIds.sm_dialog_button,
                    getActivity().getLayoutInflater(),
                    availableContent,
                    buttons,
                    StyleResources.Melvarel_Dialog_ButtonContainer,
                    StyleResources.Melvarel_Dialog_Button);

            if (size[1] <= size[0])
            {
                //There's at least one button that should be put in the row.
                // The row contains as many buttons as possible
                nbButtonsInRow = (int)Math.floor(availableContent / size[1]);
            }
            else //There's only buttons that occupy the whole row
            {
                nbButtonsInRow = 1;
            }
        }

        return nbButtonsInRow;
    }

    /**
     * Get the width of the screen.
     * @return the width of the screen
     */
    float getScreenWidth()
    {
        Point size = new Point();
        if(getActivity() != null)
        {
            getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        }

        // Without an activity the point keeps its default 0, so the returned width is 0.
        return size.x;
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        View view = null;
        AlertDialog.Builder builder = createDialogBuilder();

        if(getActivity() != null)
        {
            LayoutInflater inflater = getActivity().getLayoutInflater();

            try
            {
                view = inflater.inflate(LayoutIds.fragment_smdialog_material, null);
                builder.setView(view);
            }
            catch(Exception e)
            {
                Logger.error("SM_SDK", "An error occurred while creating the layout of a message", e);
            }

            // This dialog is created only to read its decor view padding for the button width
            // budget. The dialog that is returned is created again from the same builder further
            // down.
            AlertDialog alertDialog = builder.create();
            Window win = alertDialog.getWindow();
            View decorView = null;
            if(win != null)
                decorView = win.getDecorView();

            Bundle bundle = getArguments();
            if(bundle != null)
            {
                notification = (InAppMessage) bundle.getSerializable("Notification");
                if(view != null)
                {
                    try
                    {
                        InAppMessage dialogNotif = notification;
                        populateTitle(view, dialogNotif);
                        populateBody(view, notification);

                        if(decorView != null)
                        {
                            // Buttons are laid out only when a decor view exists. Example budget:
                            // a 1080 px screen gives 810 px, and decor padding of 24 px on each
                            // side leaves 762 px for the buttons.
                            populateButtons(view, notification, getScreenWidth() * widthRatio - decorView.getPaddingLeft() - decorView.getPaddingRight());
                        }
                    }
                    catch(Exception e)
                    {
                        // A failure while filling the layout is only logged, and the dialog is
                        // still returned, possibly partly filled.
                        Logger.error("SM_SDK", "An error occurred while creating the layout of a message", e);
                    }
                }
            }
        }

        // If there is no activity or inflation failed, the builder holds no custom view and the
        // returned dialog has no custom content.
        AlertDialog dialog = builder.create();

        Context context = getContext();
        if(context != null)
        {
            // The drawable is looked up by name in the host app's package. An identifier of 0
            // means no such drawable exists, and the default window background stays.
            int identifier = context.getResources().getIdentifier("sm_dialog_rounded_corner", "drawable", getContext().getPackageName());
            if(identifier != 0)
            {
                dialog.getWindow().setBackgroundDrawableResource(identifier);
            }
        }

        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface d)
    {
        Intent intent = new Intent("SMEventWillDismissNotification");
        Logger.info("SM_SDK", "Sending broadcast SMEventWillDismissNotification");

        // Receivers get SMEventWillDismissNotification before the fragment finishes dismissing,
        // and the queue post carries a null value.
        BroadcastSender.sendLocalBroadcast(getActivity(), intent);
        AccountRepository repository = AccountRepository.getInstance();
        repository.getSessionTracker().getVoidQueue2().postValue(null);

        super.onDismiss(d);
    }

    @Override
    public void onResume()
    {
        if(getDialog() != null)
        {
            Window window = getDialog().getWindow();
            if(window != null)
            {
                // On each resume the window width is fixed at 75% of the screen, while the height
                // wraps the content.
                window.setLayout((int) (getScreenWidth() * widthRatio), WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
        super.onResume();
    }

    @NonNull
    AlertDialog.Builder createDialogBuilder()
    {
        return new AlertDialog.Builder(getActivity());
    }

    @NonNull
    LinearLayout.LayoutParams createButtonParams()
    {
        return new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A fresh StyleHelper is returned on every call, including once per button inside
     * populateButtons.
     */
    @NonNull
    StyleHelper createMarginHelper()
    {
        return new StyleHelper();
    }

    @NonNull
    LinearLayout createButtonRow()
    {
        return new LinearLayout(getActivity(), null);
    }
}
