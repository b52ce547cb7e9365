/*
 * Shows the browsing history as a list and lets the user erase it. onCreate reads every row of the
 * visited_pages table, newest first, into the in-memory history list. The inner adapter reads that
 * list directly for its item count and its bindings. The delete button empties both the table and
 * the list, notifies the adapter and calls updateEmptyState, which switches between the empty
 * placeholder and the list container.
 */
package com.ralvenia.xvideoDownloader.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.video.ads.AdsManager;
import app.browser.video.history.HistoryDatabase;
import app.browser.video.history.VisitedPage;

import com.xbrowser3.videoDownloader.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends AppCompatActivity {

    public HistoryDatabase dbHelper;
    public List<VisitedPage> history;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        setTitle(getResources().getString(R.string.history));
        this.recyclerView = findViewById(R.id.rvHistoryList);
        ImageView deleteHistoryBtn = findViewById(R.id.btn_delete_history);
        AdsManager.getInstance().loadBannerAd(this);
        AdsManager.getInstance().loadNativeAd(this);
        this.dbHelper = new HistoryDatabase(this);
        // Only title and link are read; ordering by the time column descending puts the most
        // recent visit at index 0.
        Cursor cursor = this.dbHelper.database.query("visited_pages", new String[]{"title", "link"}, null, null, null, null, "time DESC");
        List<VisitedPage> historyList = new ArrayList<>();
        // The loop ends when moveToNext returns false, so an empty table leaves historyList empty
        // and updateEmptyState then shows the placeholder.
        while (cursor.moveToNext()) {
            VisitedPage item = new VisitedPage();
            item.title = cursor.getString(cursor.getColumnIndex("title"));
            item.link = cursor.getString(cursor.getColumnIndex("link"));
            historyList.add(item);
        }
        // The cursor can be closed here because every value the adapter needs has already been
        // copied into VisitedPage objects.
        cursor.close();
        this.history = historyList;
        this.recyclerView.setAdapter(new HistoryAdapter());
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        deleteHistoryBtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Removes every row; the list is then cleared in place, because getItemCount reads
                // its size directly.
                HistoryActivity.this.dbHelper.database.execSQL("DELETE FROM visited_pages");
                AdsManager.getInstance().loadBannerAd(HistoryActivity.this);
                HistoryActivity.this.history.clear();
                // Needed because the list was changed in place; without the notification the
                // RecyclerView would keep drawing the deleted rows.
                recyclerView.getAdapter().notifyDataSetChanged();
                updateEmptyState();
            }
        });
        updateEmptyState();
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden container still takes up its layout space.
     */
    public final void updateEmptyState() {
        if (this.history.isEmpty()) {
            findViewById(R.id.llNoHistory).setVisibility(View.VISIBLE);
            findViewById(R.id.llShowHistory).setVisibility(View.INVISIBLE);
            return;
        }
        findViewById(R.id.llNoHistory).setVisibility(View.INVISIBLE);
        findViewById(R.id.llShowHistory).setVisibility(View.VISIBLE);
    }

    /**
     * Ends the activity with finish(); the View argument is not used.
     */
    public void onClick(View view) {
        finish();
    }

    /**
     * Extends the raw RecyclerView.Adapter type, so onBindViewHolder has to cast the holder back;
     * the private constructor means only the outer activity creates it.
     */
    public class HistoryAdapter extends RecyclerView.Adapter {
        private HistoryAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with attachToRoot false leaves it to the RecyclerView to add the row view
            // to the parent.
            return new HistoryViewHolder(LayoutInflater.from(HistoryActivity.this.getApplicationContext()).inflate(R.layout.history_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
            // The position indexes the same list whose size getItemCount reports, so the two stay
            // consistent as long as the list changes only together with a notify call.
            VisitedPage pageHistory = HistoryActivity.this.history.get(position);
            viewHolder.titleView.setText(pageHistory.title);
            viewHolder.subtitleView.setText(pageHistory.link);
        }

        @Override
        public int getItemCount() {
            return HistoryActivity.this.history.size();
        }

        public class HistoryViewHolder extends RecyclerView.ViewHolder {

            public TextView titleView;
            public TextView subtitleView;

            public HistoryViewHolder(View view) {
                super(view);
                this.titleView = view.findViewById(R.id.row_history_title);
                this.subtitleView = view.findViewById(R.id.row_history_subtitle);
                // Each row's menu button opens a popup built from history_menu, anchored to the
                // tapped button.
                view.findViewById(R.id.row_history_menu).setOnClickListener(new View.OnClickListener() {

                    public void onClick(View view) {
                        PopupMenu popupMenu = new PopupMenu(HistoryActivity.this, view);
                        popupMenu.getMenuInflater().inflate(R.menu.history_menu, popupMenu.getMenu());
                        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {


                            public boolean onMenuItemClick(MenuItem menuItem) {
                                return true;
                            }
                        });
                        // Show the popup; it needs an attached anchor view
                        popupMenu.show();
                    }
                });
            }
        }
    }

}
