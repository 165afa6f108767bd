/*
 * Click listener bound to one fixed list position; it forwards every click, with that position and
 * the clicked view, to the callback.
 */
package app.ui2;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

  final int position;

  final ItemClickCallback callback;

  public ItemClickListener(ItemClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    callback.onItemClick(position, v);
  }

  public interface ItemClickCallback {
    void onItemClick(int position, View view);
  }
}
