/*
 * Runs a course search screen: it shows hot keywords fetched from the server, a history of up to
 * ten past queries, and a result list or an empty view. The history lives in a fastjson array:
 * onCreate loads it from SPManager, setHistoryValues redraws it as chips after every change, and
 * onDestroy writes it back. Typed queries, hot-keyword chips and history chips all go through
 * startSearchValues. That method updates the history first, then requests results and switches the
 * panels. initView must run before the listeners and the hot request, because they use its views
 * and the shared chip layout params.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.google.android.flexbox.FlexboxLayout;
import com.alrono.youth.R;
import com.alrono.youth.adapter.ItemCourseListAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.entity.CourseListBean;
import com.alrono.youth.entity.SearchHotBean;
import com.alrono.youth.entity.SearchKeyWordBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.utils.AppInfo;
import com.alrono.youth.utils.EditTextUtil;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SerchHistoryActivity extends BaseActivity
{
    /**
     * Layout params built once by setViewParam and shared by every chip in both flexboxes, so they
     * must exist before any chip is created.
     */
    LinearLayout.LayoutParams para;
    FlexboxLayout flexbox,flexbox_history;
    EditText edit_search;
    ImageView image_close,image_clear;
    TextView cancel;
    LinearLayoutCompat line_searchview;
    RelativeLayout relative_values;
    RecyclerView recyclerView;
    ItemCourseListAdapter itemCourseListAdapter;
    /**
     * Created at the first non-empty result, then cleared and refilled on each later one; the same
     * list instance is handed to the adapter every time.
     */
    List<CourseListBean.DataBean.ListBean> listVal;
    /**
     * Search history, newest first, with no exact duplicates and at most ten entries; it is what
     * onDestroy persists.
     */
    private JSONArray jsonArray =null;
    LinearLayout view_empty;
   @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ViewUtils.setStatusBarHeight(this,R.id.view_parent);
        // Order matters: initView creates the views and para, which the listeners, the hot-keyword
        // request and setHistoryValues all use.
        initView();
        onClickEvent();
        requestSearchHot();
       // Must be non-null before any history redraw or any click handler touches it.
       jsonArray=new JSONArray();
        if (SPManager.getInstance().contains("searchValues"))
        {
            // The stored value is the JSON string written in onDestroy; it is parsed with org.json
            // and each element is re-added as a string.
            String historyJson= SPManager.getInstance().getString("searchValues","");
            try
            {
                org.json.JSONArray array = new org.json.JSONArray(historyJson);
                for (int i = 0;i < array.length(); i ++)
                {
                    jsonArray.add(array.get(i).toString());
                    // Redraws the whole history once per loaded entry, so the chips end up
                    // matching the full array; an empty stored array never redraws, leaving
                    // image_clear as the layout sets it.
                    setHistoryValues();
                }
            }
            catch (JSONException e)
            {
                // On malformed JSON, entries added before the failing element stay and the rest
                // are dropped.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initView()
    {
        super.initView();
        setViewParam();
        flexbox = findViewById(R.id.flexbox);
        flexbox_history = findViewById(R.id.flexbox_history);
        edit_search = findViewById(R.id.edit_search);
        image_close = findViewById(R.id.image_close);
        image_clear = findViewById(R.id.image_clear);
        cancel = findViewById(R.id.cancel);
        line_searchview =findViewById(R.id.line_searchview);
        relative_values = findViewById(R.id.relative_values);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        view_empty =findViewById(R.id.view_empty);

        // Starts empty; only startSearchValues fills it.
        itemCourseListAdapter = new ItemCourseListAdapter(getApplicationContext());
        recyclerView.setAdapter(itemCourseListAdapter);
    }

    @Override
    protected void onClickEvent()
    {
        super.onClickEvent();
        edit_search.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,int count)
            {
                // The clear-text icon is shown only while the box holds at least one character.
                if (s.toString().length()>0)
                {
                    image_close.setVisibility(View.VISIBLE);
                }
                else
                {
                    image_close.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v,int actionId,KeyEvent event)
            {
                // Accepts the keyboard's send action or a hardware Enter key.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event!=null &&event.getKeyCode()== KeyEvent.KEYCODE_ENTER))
                {
                    // IME actions arrive without a key event
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP)
                    {
                        String s=v.getText().toString();
                        LogUtils.error("search values "+v.getText().toString());
                        // Whitespace-only text counts as non-empty and is searched; only a truly
                        // empty box shows the toast.
                        if (s.length()>0)
                        {
                            startSearchValues(s);
                        }
                        else
                        {
                            ToastUtil.makeText(getApplicationContext(),"请输入关键字",false);
                        }
                    }
                    // Consuming both the down and the up Enter events, while searching only on up
                    // or null, gives one search per press.
                    return true;
                }
                return false;
            }
        });

        image_close.setOnClickListener(new IClickListener()
        {
            @Override
            protected void IClick(View v)
            {
                // Returns to the initial panel with hot keywords and history. Clearing the text
                // also fires onTextChanged, which hides image_close again.
                line_searchview.setVisibility(View.VISIBLE);
                relative_values.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                view_empty.setVisibility(View.GONE);
                image_close.setVisibility(View.GONE);
                edit_search.setText("");
            }
        });

        cancel.setOnClickListener(new IClickListener()
        {
            @Override
            protected void IClick(View v)
            {
                 if (SerchHistoryActivity.this!=null)
                 {
                     // Hides the keyboard before the activity closes.
                     EditTextUtil.hideSoftInput(getApplicationContext(),edit_search);
                     finish();
                 }
            }
        });
        image_clear.setOnClickListener(new IClickListener()
        {
            @Override
            protected void IClick(View v)
            {
               if (jsonArray != null)
               {
                   // Only the in-memory history is cleared; onDestroy then saves the empty array
                   // over the stored one.
                   jsonArray.clear();
                   setHistoryValues();
               }
            }
        });
    }


    public void requestSearchHot()
    {
        // Hot keywords are requested once per creation; a failed call leaves the hot area empty.
        Network.builder().create(RequestApi.class).searchHotValues(AppConstants.tokenUser).enqueue(new Callback<SearchHotBean>()
        {
            @Override
            public void onResponse(Call<SearchHotBean> call,Response<SearchHotBean> response)
            {
                if (response.isSuccessful())
                {
                    SearchHotBean bean = response.body();
                    if (bean.getData() != null)
                    {
                        for (int i = 0;i < bean.getData().getList().size(); i ++)
                        {
                            final TextView textView = new TextView(getApplicationContext());
                            // Ids are the list index, so hot and history chips can share ids
                            // across the two flexboxes.
                            textView.setId(i);
                            textView.setText(bean.getData().getList().get(i).getSearchKey());
                            textView.setTextColor(getColor(R.color.search_textcolor));
                            textView.setBackgroundColor(getColor(R.color.search_backgroudcolor));
                            textView.setTextSize(12f);
                            // The drawable set here replaces the color background set two lines
                            // above.
                            textView.setBackground(getDrawable(R.drawable.search_textview_backgroud));
                            textView.setLayoutParams(para);
                            textView.setPadding(AppInfo.dip2px(getApplicationContext(),12),
                                    AppInfo.dip2px(getApplicationContext(),5),
                                    AppInfo.dip2px(getApplicationContext(),12),
                                    AppInfo.dip2px(getApplicationContext(),5));
                            flexbox.addView(textView);
                            textView.setOnClickListener(new IClickListener()
                            {
                                @Override
                                protected void IClick(View v)
                                {
                                    // Runs the search, then copies the keyword into the box and
                                    // moves the cursor to its end.
                                    startSearchValues(textView.getText().toString());
                                    edit_search.setText(textView.getText().toString());
                                    edit_search.setSelection(edit_search.getText().toString().length());
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchHotBean> call,Throwable t)
            {

            }
        });
    }

    private void setViewParam()
    {
        para = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each chip gets 10dp side margins and 12dp vertical margins.
        para.rightMargin = AppInfo.dip2px(getApplicationContext(),10);
        para.leftMargin = AppInfo.dip2px(getApplicationContext(),10);
        para.topMargin = AppInfo.dip2px(getApplicationContext(),12);
        para.bottomMargin = AppInfo.dip2px(getApplicationContext(),12);

    }

    /**
     * 开始搜索
     */
    private void startSearchValues(final String s)
    {
        // An existing query keeps its position rather than moving to the front. Example: history
        // [a, b] and searching b leaves it unchanged, while searching c gives [c, a, b].
        if (!jsonArray.contains(s))
        {
            jsonArray.add(0,s);
            if (jsonArray.size() > 10)
            {
                // With ten entries already stored, the insert makes eleven, and removing index 10
                // drops the oldest entry.
                jsonArray.remove(jsonArray.size() - 1);
            }
        }
        // The history is redrawn before the request, so it updates even if the search fails.
        setHistoryValues();
        // Both callbacks dismiss this dialog, so it never stays up after the call ends.
        showDialog("");
        Network.builder().create(RequestApi.class).searchKeyWordValues(s,AppConstants.tokenUser).enqueue(new Callback<SearchKeyWordBean>()
        {
            @Override
            public void onResponse(Call<SearchKeyWordBean> call,Response<SearchKeyWordBean> response)
            {
                disDialog();
                if (response.isSuccessful())
                {
                    SearchKeyWordBean bean = response.body();
                    // A non-empty result shows the list; a null or empty one shows view_empty
                    // inside the same results panel.
                    if (bean.getData() != null && bean.getData().size() > 0)
                    {
                        line_searchview.setVisibility(View.GONE);
                        relative_values.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                        view_empty.setVisibility(View.GONE);
                        if (listVal == null)
                        {
                            listVal = new ArrayList<>();
                        }
                        else
                        {
                            listVal.clear();
                        }
                        for (int i = 0;i < bean.getData().size(); i ++)
                        {
                            // Copies each keyword hit into the course-list item type that
                            // ItemCourseListAdapter displays; the numeric type becomes a string
                            // through concatenation.
                            CourseListBean.DataBean.ListBean bean1 = new CourseListBean.DataBean.ListBean();
                            bean1.setTitle(bean.getData().get(i).getTitle());
                            bean1.setTip(bean.getData().get(i).getTip());
                            bean1.setSalePrice(bean.getData().get(i).getSalePrice());
                            bean1.setType(bean.getData().get(i).getType() + "");
                            bean1.setSaleNum(bean.getData().get(i).getSaleNum());
                            bean1.setListImage(bean.getData().get(i).getListImage());
                            bean1.setMarketPrice(bean.getData().get(i).getMarketPrice());
                            bean1.setId(bean.getData().get(i).getId());
                            listVal.add(bean1);
                        }
                        itemCourseListAdapter.setDataList(listVal);
                    }
                    else
                    {
                        line_searchview.setVisibility(View.GONE);
                        relative_values.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        view_empty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchKeyWordBean> call,Throwable t)
            {
                // A failed call only dismisses the dialog; whichever panel was visible stays as it
                // was.
                disDialog();
            }
        });

    }
    private  void setHistoryValues()
    {
        // The clear-history icon is visible only while at least one entry exists.
        if (jsonArray.size() > 0)
        {
            image_clear.setVisibility(View.VISIBLE);
        }
        else
        {
            image_clear.setVisibility(View.GONE);
        }
        // Every chip is removed and rebuilt from the array in order, newest first, so the chip
        // positions always match the array indices.
        flexbox_history.removeAllViews();
        for (int i = 0;i < jsonArray.size(); i ++)
        {
            final TextView textView = new TextView(getApplicationContext());
            textView.setId(i);
            textView.setText(jsonArray.get(i).toString());
            textView.setTextColor(getColor(R.color.search_textcolor));
            textView.setBackgroundColor(getColor(R.color.search_backgroudcolor));
            textView.setTextSize(12f);
            textView.setBackground(getDrawable(R.drawable.search_textview_backgroud));
            textView.setLayoutParams(para);
            textView.setPadding(AppInfo.dip2px(getApplicationContext(),12),
                    AppInfo.dip2px(getApplicationContext(),5),
                    AppInfo.dip2px(getApplicationContext(),12),
                    AppInfo.dip2px(getApplicationContext(),5));
            flexbox_history.addView(textView);
            textView.setOnClickListener(new IClickListener()
            {
                @Override
                protected void IClick(View v)
                {
                    // A history chip's text is already in the array, so the order stays the same,
                    // but the chips are still rebuilt, including this one.
                    startSearchValues(textView.getText().toString());
                    edit_search.setText(textView.getText().toString());
                    edit_search.setSelection(edit_search.getText().toString().length());
                }
            });
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The history is saved only here, as fastjson's JSON string, in the form onCreate parses
        // back.
        SPManager.getInstance().put("searchValues",jsonArray.toJSONString());
    }
}
