/*
 * Offers a search box above a grid of earlier search terms stored through greenDAO, plus a popup
 * that picks the search category. Submitting text from the keyboard stores the term when its name
 * is new, reloads the grid from the database, and opens SerachResultActivity with the term and the
 * popup's infoType. Tapping a stored term opens the same screen without storing anything. The
 * header's delete link empties the history after a warning dialog, and dismissing the popup copies
 * its result into the pop text view.
 */
package com.dordanor.steelfliggy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.evlero.lib.myframework.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.adapter.SerachShowAdapter;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.entity.SerachShowEntity;
import com.dordanor.steelfliggy.greendao.gen.SerachShowEntityDao;
import com.dordanor.steelfliggy.pop.SerachPop;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;

import razerdp.basepopup.BasePopupWindow;

public class SerachShowActivity extends BaseActivity {
    /**
     * Holds the history entries; after each insert or delete in this class its data is reloaded
     * from dao, so it mirrors the table.
     */
    SerachShowAdapter bottomAdapter;


    @BindView(R.id.pop)
    TextView pop;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.edSerach)
    EditText edSerach;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * History table access, taken from the application's DaoSession in initView.
     */
    SerachShowEntityDao dao;
    /**
     * Created first in initView because the click handlers and the dismiss listener read its
     * infoType or result.
     */
    SerachPop mSerachPop;

    @Override
    public boolean initToolbar() {
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_serach_show;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }


    private void initView() {
        // Binding happens here, before any bound view is touched.
        ButterKnife.bind(this);

        mSerachPop = new SerachPop(this);

        dao = App.getApplication().getDaoSession().getSerachShowEntityDao();

        bottomAdapter = new SerachShowAdapter();

        // The header is inflated without a parent, added to the adapter, and then bound through
        // ViewTopHolder to reach its delete link.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.serach_top_lay, null);
        bottomAdapter.addHeaderView(headerView);
        ViewTopHolder topHolder = new ViewTopHolder(headerView);

        bottomAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.view_empty, new RelativeLayout(mContext), false));
        // Keeps the header, and so the delete link, visible when the history is empty.
        bottomAdapter.setHeaderAndEmpty(true);

        // The grid starts with every stored entry, in the order loadAll returns them.
        bottomAdapter.setNewData(dao.loadAll());
        bottomAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Four terms per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRecyclerView.setAdapter(bottomAdapter);

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens results for the tapped term and leaves the history unchanged.
                SerachShowEntity searchResult = (SerachShowEntity) adapter.getData().get(position);
                Intent intent = new Intent(mContext, SerachResultActivity.class);
                intent.putExtra("result", searchResult.getName());
                intent.putExtra("infoType", mSerachPop.getInfoType());
                startActivity(intent);

            }
        });


        edSerach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Trimmed, so "  steel " is searched and stored as "steel".
                String searchResult = edSerach.getText().toString().trim();
                // Only IME_NULL (such as a hardware Enter key) and IME_ACTION_SEARCH are handled.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard's search key gives no KeyEvent; of a hardware Enter only the
                    // key-down searches. The trimmed text must be non-empty.
                    if ((event == null || event.getAction() == KeyEvent.ACTION_DOWN) && !TextUtils.isEmpty(searchResult)) {
                        boolean isSkip = false;
                        // Compares names exactly and case-sensitively against the shown entries. A
                        // match skips the insert, but the search still runs.
                        for (SerachShowEntity entity : bottomAdapter.getData()) {
                            if (entity.getName().equals(searchResult)) {
                                isSkip = true;
                                break;
                            }
                        }
                        if (!isSkip) {
                            // The second argument is the current entry count plus one, so with
                            // three stored terms the new one gets 4.
                            dao.insert(new SerachShowEntity(searchResult, bottomAdapter.getData().size() + 1));
                            bottomAdapter.setNewData(dao.loadAll());
                        }

                        Intent intent = new Intent(mContext, SerachResultActivity.class);
                        intent.putExtra("result", searchResult);
                        intent.putExtra("infoType", mSerachPop.getInfoType());
                        startActivity(intent);
                        // Handled: the keyboard then sends no Enter key of its own to search again.
                        return true;
                    }
                }
                return false;
            }
        });

        topHolder.tvSerachDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs only from the dialog's confirm listener, which first dismisses the
                // shared MaterialDialogUtils.dialog.
                MaterialDialogUtils.Warning(mContext, "是否删除历史记录", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MaterialDialogUtils.dialog.dismiss();
                        // Removes every stored term, then reloads so the grid shows the empty view
                        // under the header.
                        dao.deleteAll();
                        bottomAdapter.setNewData(dao.loadAll());
                    }
                });

            }
        });

        // The label is updated on dismissal, so it shows whatever result the popup holds when it
        // closes.
        mSerachPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                pop.setText(mSerachPop.getResult());
            }

        });
    }


    @OnClick({R.id.pop, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop:
                // Anchored to the line view.
                mSerachPop.showPopupWindow(line);
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    /**
     * Wraps the list header so ButterKnife can bind its delete link apart from the activity.
     */
    static class ViewTopHolder {
        @BindView(R.id.tvSerachDelete)
        TextView tvSerachDelete;

        ViewTopHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
