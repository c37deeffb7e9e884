/*
 * Fills a RecyclerView grid with Item rows, showing each item's title and an image loaded through
 * Glide or a placeholder drawable. Each bind creates an ItemClickDelegate that points back to the
 * adapter, and the holder's click handler reaches the context and the item list through it. On a
 * click, shared counters in ClickCounter decide when MainActivity.loadInterstitialAd runs, and a
 * toast shows the title. The item's type is then compared case-insensitively with decoded strings,
 * and that comparison selects which player activity or view intent is started with the item's
 * link.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import com.pelrolio.malaysiatv.DashPlayerActivity;
import com.pelrolio.malaysiatv.ExoPlayerActivity;
import com.pelrolio.malaysiatv.MainActivity;
import com.pelrolio.malaysiatv.PlayerActivity;
import com.pelrolio.malaysiatv.R;
import com.pelrolio.malaysiatv.model.Item;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

import listener.ItemClickListener;
import util.ClickCounter;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static {
        // Runs once, when the class is initialised, and the decoded value is not stored anywhere.
        StringDecoder.decode(-397004309703L);
    }

    /**
     * These are public so the click handler can read the context and the items through
     * ItemClickDelegate.adapter. Replacing items changes what later clicks see, because onClick
     * reads the list at click time.
     */
    public Context context;
    public List<Item> items;

    /**
     * items may be null, and getItemCount() then reports zero cells.
     */
    public ItemAdapter(Context context, List<Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. viewType is ignored,
        // so every cell uses the same layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_row_home, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates an ItemViewHolder.
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.title.setText(items.get(position).getTitle());

        // This is the fallback source, kept when the item gives no usable image.
        String imgSrc = StringDecoder.decode(-388414375111L);
        // A null source, or one equal to the decoded marker, shows the placeholder at once and
        // leaves imgSrc at its decoded default.
        if (items.get(position).getImageSrc() != null &&
                !items.get(position).getImageSrc().equalsIgnoreCase(StringDecoder.decode(-392709342407L))) {
            imgSrc = items.get(position).getImageSrc();
        } else {
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_img_no_provided));
        }

        // A non-empty source is loaded. When the default is in use, the length of that decoded
        // default alone decides whether Glide runs.
        if (imgSrc.length() > 0) {
            RequestManager requestManager = Glide.with(context);
            // Sets the error drawable on the manager's default options before the load below, so a
            // failed load shows ic_img_no_found_200dp.
            requestManager.applyDefaultRequestOptions(new RequestOptions().error(R.drawable.ic_img_no_found_200dp));
            // override(480, 360) makes Glide decode at that size instead of the view's size, and
            // fitCenter scales the image inside it while keeping its aspect ratio.
            requestManager.load(imgSrc)
                    .apply(new RequestOptions().override(480, 360))
                    .fitCenter()
                    .into(viewHolder.icon);
        } else {
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_img_no_provided));
        }

        // Rebinding replaces the delegate on a recycled holder. The delegate stores only the
        // adapter, and the item is looked up again by position on each click.
        viewHolder.clickListener = new ItemClickDelegate(this);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * As an inner class, each holder also holds an implicit reference to its adapter, but onClick
     * reaches the adapter through clickListener instead.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public ItemClickListener clickListener;
        public TextView title;
        public CircularImageView icon;

        public ItemViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            icon = view.findViewById(R.id.icon);

            // The whole row is the click target and is handled by onClick below.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            ItemClickListener delegate = clickListener;
            // The position is read at click time, so it reflects moves made after the cell was
            // bound.
            int position = getAdapterPosition();
            // This cast assumes the cell was bound first, because only onBindViewHolder assigns clickListener.
            ItemClickDelegate itemClickDelegate = (ItemClickDelegate) delegate;
            // Every clickInterval-th click calls MainActivity; the counter wraps once it grows large
            if (++ClickCounter.clickCount % ClickCounter.clickInterval == 0) {
                // With a clickInterval of 5, the reset happens on the first multiple of 5 above
                // 10000, which is 10005. loadInterstitialAd still runs on that click, and the next
                // click makes the count 1.
                if (ClickCounter.clickCount > 10000) {
                    ClickCounter.clickCount = 0;
                }
                MainActivity.loadInterstitialAd();
            }
            // The toast appears on every click, before any activity starts, and shows a decoded
            // prefix followed by the title.
            Toast.makeText(itemClickDelegate.adapter.context, StringDecoder.decode(-1867318471L) + itemClickDelegate.adapter.items.get(position).getTitle(), Toast.LENGTH_SHORT).show();


            // The type checks are separate ifs, not else-ifs, so every check whose decoded type
            // matches starts its own activity. A type that matches none starts nothing after the
            // toast.
            if (itemClickDelegate.adapter.items.get(position).getItemType().equalsIgnoreCase(StringDecoder.decode(-74881762503L))) {
                Intent intent = new Intent(itemClickDelegate.adapter.context, ExoPlayerActivity.class);
                // The raw link is passed under the same decoded key that the last branch uses.
                intent.putExtra(StringDecoder.decode(-4996914283719L), itemClickDelegate.adapter.items.get(position).getLink());
                itemClickDelegate.adapter.context.startActivity(intent);
            }

            // Either of two decoded types leads to PlayerActivity, which also receives the type
            // itself as a second extra.
            if (itemClickDelegate.adapter.items.get(position).getItemType().equalsIgnoreCase(StringDecoder.decode(-104946533575L)) ||
                    itemClickDelegate.adapter.items.get(position).getItemType().equalsIgnoreCase(StringDecoder.decode(-117831435463L))) {
                // TextUtils.split treats the separator as a regular expression, and the link must
                // contain it at least once for arr[1] to exist. For example, a link split into "a"
                // and "b" gives arr[1] as "b".
                String[] arr = TextUtils.split(itemClickDelegate.adapter.items.get(position).getLink(), StringDecoder.decode(-491493590215L));
                String youtubeId = arr[1];

                Intent intent = new Intent(itemClickDelegate.adapter.context, PlayerActivity.class);
                intent.putExtra(StringDecoder.decode(-12388553000135L), youtubeId);
                intent.putExtra(StringDecoder.decode(-12418617771207L), itemClickDelegate.adapter.items.get(position).getItemType());
                itemClickDelegate.adapter.context.startActivity(intent);
            }

            if (itemClickDelegate.adapter.items.get(position).getItemType().equalsIgnoreCase(StringDecoder.decode(-199435814087L))) {
                String url = itemClickDelegate.adapter.items.get(position).getLink();
                // This is an implicit intent: the action is decoded and the link is parsed as a
                // Uri, so the system picks which app handles it.
                Intent i = new Intent(StringDecoder.decode(-208025748679L), Uri.parse(url));
                itemClickDelegate.adapter.context.startActivity(i);
            }

            if (itemClickDelegate.adapter.items.get(position).getItemType().equalsIgnoreCase(StringDecoder.decode(-323989865671L))) {
                Intent intent = new Intent(itemClickDelegate.adapter.context, DashPlayerActivity.class);
                // DashPlayerActivity receives the link under its own decoded key.
                intent.putExtra(StringDecoder.decode(-3025524294855L), itemClickDelegate.adapter.items.get(position).getLink());
                itemClickDelegate.adapter.context.startActivity(intent);
            }


            if (itemClickDelegate.adapter.items.get(position).getItemType().equalsIgnoreCase(StringDecoder.decode(-354054636743L))) {
                // This type has its own counter and interval, apart from the general ones above. A
                // single click here can therefore advance both counters and call
                // loadInterstitialAd twice.
                if (++ClickCounter.exoClickCount % ClickCounter.exoClickInterval == 0) {
                    if (ClickCounter.exoClickCount > 10000) {
                        ClickCounter.exoClickCount = 0;
                    }
                    MainActivity.loadInterstitialAd();
                }
                Intent intent = new Intent(itemClickDelegate.adapter.context, ExoPlayerActivity.class);
                intent.putExtra(StringDecoder.decode(-4996914283719L), itemClickDelegate.adapter.items.get(position).getLink());
                itemClickDelegate.adapter.context.startActivity(intent);
            }
        }
    }
}
