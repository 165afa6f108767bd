/*
 * Builds and sizes the action buttons of a message dialog and carries out a button's action when
 * it is tapped. createButton inflates a button and wires its click to handleButtonClick, then
 * dismisses the dialog; measureButtonSize derives two widths from style dimensions and label text.
 * handleButtonClick records a button event, runs the action selected by the numeric action code,
 * then reports the click by local broadcast and through the session tracker's button queue.
 * Collaborators come from small factory methods that a subclass can override.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import java.util.Hashtable;

class ButtonBuilder {

	public Button createButton (final Context context, final int layoutId, final LayoutInflater inflater,
								final ActionButton actionButton, final BaseMessage message, final androidx.fragment.app.DialogFragment dialog) {
		final Button button = (Button) inflater.inflate(layoutId, null);
		// The view id is the hash of the button's string id, so two buttons with the same id
		// string get the same view id.
		button.setId(actionButton.id.hashCode());
		button.setText(actionButton.label);
		button.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The action runs before the dialog is dismissed; a null dialog only skips
				// dismissal.
				handleButtonClick (context, actionButton, message);

				if (dialog != null) {
					dialog.dismiss();
				}
			}
		});
		return button;
	}

	/**
	 * Calculates the available width per button and the width of the widest button
	 */
	public float[] measureButtonSize (final Context context, final int layoutId, final LayoutInflater inflater, final float modalWidth, final ActionButton[] buttons, final int containerStyleId, final int buttonsStyleId) {

		final StyleHelper helper = createStyleHelper();

		// Measure buttons
		final Button button = (Button) inflater.inflate(layoutId, null);
		// This throwaway button is used only for its Paint, so label widths are measured in the
		// button layout's font.
		final Paint paint = button.getPaint();

		final float[] measures = new float [2];

		// CALCULATE BUTTON CONTAINER WIDTH
		final int buttonsWidthTopBottom =
				helper.getDimensionPixelSize(context, android.R.attr.padding, containerStyleId, 0);
		// For the container and for the buttons alike, a nonzero all-sides value (padding or
		// layout_margin) wins and is counted twice; otherwise the left and right values are
		// summed. Missing attributes count as 0.
		final int buttonsWidthLeft =
				helper.getDimensionPixelSize(context, android.R.attr.paddingLeft, containerStyleId, 0);
		final int buttonsWidthRight =
				helper.getDimensionPixelSize(context, android.R.attr.paddingRight, containerStyleId, 0);

		final int topBottomMargin =
				helper.getDimensionPixelSize(context, android.R.attr.layout_margin, containerStyleId, 0);
		final int leftMargin =
				helper.getDimensionPixelSize(context, android.R.attr.layout_marginLeft, containerStyleId, 0);
		final int rightMargin =
				helper.getDimensionPixelSize(context, android.R.attr.layout_marginRight, containerStyleId, 0);

		// CALCULATE BUTTON SIZE, PADDING AND MARGIN
		final int textTopBottomPadding =
				helper.getDimensionPixelSize(context, android.R.attr.padding, buttonsStyleId, 0);
		final int textLeftPadding =
				helper.getDimensionPixelSize(context, android.R.attr.paddingLeft, buttonsStyleId, 0);
		final int textRightPadding =
				helper.getDimensionPixelSize(context, android.R.attr.paddingRight, buttonsStyleId, 0);

		final int buttonTopBottomMargin =
				helper.getDimensionPixelSize(context, android.R.attr.layout_margin, buttonsStyleId, 0);
		final int buttonLeftMargin =
				helper.getDimensionPixelSize(context, android.R.attr.layout_marginLeft, buttonsStyleId, 0);
		final int buttonRightMargin =
				helper.getDimensionPixelSize(context, android.R.attr.layout_marginRight, buttonsStyleId, 0);

		// SET SIZE VALUES FOR THE NEW LAYOUT
		measures[0] = modalWidth - ((topBottomMargin > 0) ? topBottomMargin*2 : leftMargin + rightMargin);
		// Example: a modalWidth of 600 with layout_margin 10 leaves 580; with padding 0 and
		// paddingLeft and paddingRight of 8 each, 564 remains.
		measures[0] -= ((buttonsWidthTopBottom > 0) ? buttonsWidthTopBottom*2 : buttonsWidthLeft + buttonsWidthRight);

		// The width is halved whatever the number of buttons, so 564 becomes 282.
		measures[0] = measures[0] / 2;

		// padding added to the text width, in pixels
		float buttonTextPaddingHorizontal = 35;

		// in the case of several buttons, I must calculate which one is the biggest
		float textWidth = 0;
		// Example: labels measuring 100 and 150 px become 135 and 185, so textWidth is 185; an
		// empty array leaves it at 0.
		for(ActionButton aButton : buttons ) {
			float temp = paint.measureText(aButton.label) + buttonTextPaddingHorizontal;
			if (temp > textWidth)
				textWidth = temp;
		}
		//set the margins * 2 if is bigger then 0 or sum of the margins
		float buttonWidth = textWidth;
		// With a button layout_margin of 4 the width grows by 8, to 193; padding 0 with 6 px left
		// and right then adds 12, giving 205 in measures[1].
		buttonWidth += (buttonTopBottomMargin > 0) ? buttonTopBottomMargin*2 : (buttonLeftMargin+buttonRightMargin);

		//set the padding of the button
		buttonWidth += (textTopBottomPadding > 0) ? textTopBottomPadding*2 : (textLeftPadding+textRightPadding);
		measures[1] = buttonWidth;

		return measures;
	}

	/**
	 * Each call creates its own event sender and action handler.
	 */
	public void handleButtonClick (Context context, ActionButton button, BaseMessage message) {
		final EventDispatcher eventSender = createEventSender();
		final AutoCompleteIntentFactory actionHandler = createActionHandler();

		if(! button.id.equals("#")) {		// WARNING: # MEANS THAT THERE IS NO ACTION (CLOSE)
			eventSender.sendNewEvent(context, createButtonEvent(button.id, button.label, message.id, message.logicalType, message.data, button.data));
		}

		// Codes 8 to 10 only log, and unlisted codes do nothing, but the click is still broadcast
		// and queued below.
		switch (button.action) {

			case 1:
				actionHandler.dialNumber(context, button.value);
				break;

			case 2:
				actionHandler.sendSms(context, button.value);
				break;

			case 3:
				actionHandler.sendEmail(context, button.value);
				break;

			case 4:
			case 13:
				actionHandler.openUrl(context, button.value);
				break;

			case 5:
				actionHandler.openApp(context, button.value);
				break;

			case 6:
				// Without a value, the store is opened for this app's own package name.
				String storeUrl = context.getPackageName();
				if(button.value != null && !button.value.equals("")) {
					storeUrl = button.value;
				}
				actionHandler.openStore(context, storeUrl);
				break;

			case 7:
				// The button value is used as the broadcast action and is also posted to the
				// session tracker's second text queue.
				final Intent localIntent = new Intent(button.value);
				Logger.info ("SM_SDK", "Sending broadcast " + button.value);
				BroadcastSender.sendLocalBroadcast(context, localIntent);
				getSdkConfig().getSessionTracker().getTextQueue2().postValue(button.value);
				break;

			case 8:
			case 9:
			case 10:
				Logger.debug ("SM_SDK", "Button with return action: You shouldn't be here!");
				break;

			case 11:
				actionHandler.openPass(context, button.value);
				break;

			default:
				break;
		}

		// Every click, including '#' buttons, ends with this broadcast carrying the button and
		// then the same button posted to the button queue.
		final Intent intent = new Intent("SMEventButtonClicked");
		intent.putExtra("SMDataButton", button);
		Logger.info ("SM_SDK", "Sending broadcast SMEventButtonClicked");
		BroadcastSender.sendLocalBroadcast (context, intent);

		getSdkConfig().getSessionTracker().getButtonQueue().postValue(button);
	}

	AutoCompleteIntentFactory createActionHandler() {
		return new AutoCompleteIntentFactory();
	}

	ButtonEvent createButtonEvent (String id, String label, String messageId, BaseMessage.MessageType logicalType, Hashtable<String,String> messageData, Hashtable<String,String> buttonData) {
		return new ButtonEvent(id, label, messageId, logicalType, messageData, buttonData);
	}

	AccountRepository getSdkConfig (){
		return AccountRepository.getInstance();
	}

	StyleHelper createStyleHelper () {
		return new StyleHelper();
	}

	EventDispatcher createEventSender() {
		return new EventDispatcher();
	}
}
