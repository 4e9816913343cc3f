package app.ui.touch;

import androidx.recyclerview.widget.ItemTouchHelper;

/** How the rows of a nested item group are dragged and swiped. */
public abstract class ItemListCallback extends ItemTouchHelper.Callback {
}
