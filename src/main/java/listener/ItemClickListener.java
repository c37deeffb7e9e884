package listener;

/**
 * The type of ItemAdapter.ItemViewHolder.clickListener. ItemClickDelegate implements it.
 */
public interface ItemClickListener {
}
