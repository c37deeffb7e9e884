/*
 * Holds the adapter so that ItemViewHolder.onClick can reach its context and items.
 */
package adapter;

import listener.ItemClickListener;

public class ItemClickDelegate implements ItemClickListener {

    public final ItemAdapter adapter;

    public ItemClickDelegate(ItemAdapter adapter) {
        this.adapter = adapter;
    }

}
