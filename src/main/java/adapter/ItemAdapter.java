package adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import b.c.a.h_2;
import b.c.a.i_2;
import b.c.a.m.w.c.l;
import b.c.a.m.w.c.q;
import b.c.a.q.e_2;
import b.c.a.s.j_2;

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

/**
 * Grid adapter. Each cell shows an item's title and circular image, and a click routes on the
 * item's type.
 */
public class ItemAdapter extends RecyclerView.d_2 {
    static {
        StringDecoder.decode(-397004309703L);
    }

    public Context context;
    public List<Item> items;

    /**
     * items may be null, and a() then reports zero cells.
     */
    public ItemAdapter(Context context, List<Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.z f(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_row_home, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void e(RecyclerView.z holder, int position) {
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.title.setText(items.get(position).getTitle());

        // The decoded default is kept unless the item's source is non-null and differs, ignoring
        // case, from the decoded value compared below.
        String imgSrc = StringDecoder.decode(-388414375111L);
        if (items.get(position).getImageSrc() != null &&
                !items.get(position).getImageSrc().equalsIgnoreCase(StringDecoder.decode(-392709342407L))) {
            imgSrc = items.get(position).getImageSrc();
        } else {
            // The placeholder is set here, but the load below still runs whenever imgSrc is
            // non-empty.
            viewHolder.icon.setImageDrawable(d.h.f.a.e(context, R.drawable.ic_img_no_provided));
        }

        // An empty source skips the load and shows the same placeholder.
        if (imgSrc.length() > 0) {
            i_2 requestManager = b.c.a.b_2.d(context);
            e_2 defaultOptions = new e_2().e(R.drawable.ic_img_no_found_200dp);
            synchronized (requestManager) {
                synchronized (requestManager) {
                    requestManager.t = requestManager.t.a(defaultOptions);
                }
            }
            h_2 newBuilder = new h_2(requestManager.j, requestManager, Drawable.class, requestManager.k);
            newBuilder.O = imgSrc;
            com.pelrolio.malaysiatv.R = true;
            // Images are requested at 480 by 360, whatever the view's own size.
            b.c.a.q.a sizedOptions = newBuilder.a(new e_2().i(480, 360));
            b.c.a.q.a fitOptions = sizedOptions.p(l.a, new q());
            fitOptions.H = true;
            h_2 requestBuilder = (h_2) fitOptions;
            ImageView view = viewHolder.icon;
            j_2.a();
            c.a.a.a.a.k(view, "Argument must not be null");

            // Apply a default transformation that matches the view's scale type
            b.c.a.q.a options = requestBuilder;
            // Picks a transformation from the view's scale type. Scale types not listed keep the
            // builder's options unchanged.
            if (!b.c.a.q.a.f(requestBuilder.j, 2048) && requestBuilder.w && view.getScaleType() != null) {
                switch (view.getScaleType()) {
                    case CENTER_CROP:
                        options = requestBuilder.b_5().h(l.c, new b.c.a.m.w.c.i_2());
                        break;
                    case CENTER_INSIDE:
                        options = requestBuilder.b_5().h(l.b_4, new b.c.a.m.w.c.j_2());
                        options.H = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        options = requestBuilder.b_5().h(l.a, new q());
                        options.H = true;
                        break;
                    case FIT_XY:
                        options = requestBuilder.b_5().h(l.b_4, new b.c.a.m.w.c.j_2());
                        options.H = true;
                        break;
                    default:
                        break;
                }
            }

            Class<?> transcodeClass = requestBuilder.L;
            b.c.a.q.h.e_2 target;
            // Bitmap and Drawable outputs get different view targets. Any other transcode class
            // throws.
            if (Bitmap.class.equals(transcodeClass)) {
                target = new b.c.a.q.h.b_2(view);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new b.c.a.q.h.d_2(view);
            }
            requestBuilder.u(target, null, options, b.c.a.s.e_2.a);
        } else {
            viewHolder.icon.setImageDrawable(d.h.f.a.e(context, R.drawable.ic_img_no_provided));
        }

        // A new delegate is attached on every bind. It holds no position, so onClick finds the
        // item by the holder's position at click time.
        viewHolder.clickListener = new ItemClickDelegate(this);
    }

    @Override
    public int a() {
        // A null list counts as empty, not as an error.
        return items != null ? items.size() : 0;
    }

    public class ItemViewHolder extends RecyclerView.z
            implements View.OnClickListener {
        public ItemClickListener clickListener;
        public TextView title;
        public CircularImageView icon;

        public ItemViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            icon = (CircularImageView) view.findViewById(R.id.icon);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            ItemClickListener delegate = clickListener;
            int position = e();
            // This cast assumes the cell was bound first, because only e() assigns clickListener.
            ItemClickDelegate itemClickDelegate = (ItemClickDelegate) delegate;
            // Every clickInterval-th click calls MainActivity; the counter wraps once it grows large
            if (++ClickCounter.clickCount % ClickCounter.clickInterval == 0) {
                // With an interval of 5, clicks 5, 10 and 15 call it. The reset runs only on a
                // multiple above 10000, such as 10005, and counting then restarts from 1.
                // clickInterval must not be zero.
                if (ClickCounter.clickCount > 10000) {
                    ClickCounter.clickCount = 0;
                }
                MainActivity.loadInterstitialAd();
            }
            Toast.makeText(itemClickDelegate.adapter.context, StringDecoder.decode(-1867318471L) + itemClickDelegate.adapter.items.get(position).getTitle(), Toast.LENGTH_SHORT).show();


            // Each type test below is a separate if with no early return, so every branch whose
            // string matches runs. This one opens ExoPlayerActivity with the link.
            if (itemClickDelegate.adapter.items.get(position).getItemType().equalsIgnoreCase(StringDecoder.decode(-74881762503L))) {
                Intent intent = new Intent(itemClickDelegate.adapter.context, ExoPlayerActivity.class);
                intent.putExtra(StringDecoder.decode(-83471697095L), itemClickDelegate.adapter.items.get(position).getLink());
                itemClickDelegate.adapter.context.startActivity(intent);
            }

            if (itemClickDelegate.adapter.items.get(position).getItemType().equalsIgnoreCase(StringDecoder.decode(-104946533575L)) ||
                    itemClickDelegate.adapter.items.get(position).getItemType().equalsIgnoreCase(StringDecoder.decode(-117831435463L))) {
                // The link is split on a decoded separator and the second part is taken as the id.
                // A link with fewer than two parts makes arr[1] throw.
                String[] arr = TextUtils.split(itemClickDelegate.adapter.items.get(position).getLink(), StringDecoder.decode(-491493590215L));
                String youtubeId = arr[1];

                Intent intent = new Intent(itemClickDelegate.adapter.context, PlayerActivity.class);
                intent.putExtra(StringDecoder.decode(-130716337351L), youtubeId);
                // The type goes along with the id because the test above accepts two types.
                intent.putExtra(StringDecoder.decode(-160781108423L), itemClickDelegate.adapter.items.get(position).getItemType());
                itemClickDelegate.adapter.context.startActivity(intent);
            }

            if (itemClickDelegate.adapter.items.get(position).getItemType().equalsIgnoreCase(StringDecoder.decode(-199435814087L))) {
                String url = itemClickDelegate.adapter.items.get(position).getLink();
                // This branch builds an intent from a decoded action and the parsed link, not from
                // an app activity class.
                Intent i = new Intent(StringDecoder.decode(-208025748679L), Uri.parse(url));
                itemClickDelegate.adapter.context.startActivity(i);
            }

            if (itemClickDelegate.adapter.items.get(position).getItemType().equalsIgnoreCase(StringDecoder.decode(-323989865671L))) {
                Intent intent = new Intent(itemClickDelegate.adapter.context, DashPlayerActivity.class);
                intent.putExtra(StringDecoder.decode(-332579800263L), itemClickDelegate.adapter.items.get(position).getLink());
                itemClickDelegate.adapter.context.startActivity(intent);
            }


            if (itemClickDelegate.adapter.items.get(position).getItemType().equalsIgnoreCase(StringDecoder.decode(-354054636743L))) {
                // This type also has its own counter and interval on top of the shared one above,
                // so one click can call loadInterstitialAd twice.
                if (++ClickCounter.exoClickCount % ClickCounter.exoClickInterval == 0) {
                    if (ClickCounter.exoClickCount > 10000) {
                        ClickCounter.exoClickCount = 0;
                    }
                    MainActivity.loadInterstitialAd();
                }
                Intent intent = new Intent(itemClickDelegate.adapter.context, ExoPlayerActivity.class);
                intent.putExtra(StringDecoder.decode(-366939538631L), itemClickDelegate.adapter.items.get(position).getLink());
                itemClickDelegate.adapter.context.startActivity(intent);
            }
        }
    }
}
