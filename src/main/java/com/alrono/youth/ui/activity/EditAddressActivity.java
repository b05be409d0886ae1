/*
 * Lets the user create, edit or delete a shipping address: receiver name, phone,
 * province/city/county, detail text and a default flag. Bundle extras pick the mode and prefill
 * the fields. initView parses a province→city→county tree from a raw JSON resource and finds the
 * prefilled province and city in it. A bottom dialog with three tabs and one RecyclerView swaps
 * three adapters to pick a region, and the chosen names are copied back from the tab titles. Save
 * calls the create or update endpoint depending on the mode, and delete goes through a confirm
 * dialog; each success posts an EventBus event and finishes.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.github.iielse.switchbutton.SwitchView;
import com.google.gson.Gson;
import com.alrono.youth.R;
import com.alrono.youth.adapter.AddresBeanCityListAdapter;
import com.alrono.youth.adapter.AddresBeanCountryListAdapter;
import com.alrono.youth.adapter.AddresBeanListAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.AddressValuesBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description：<p> 添加地址 </p>
 */
public class EditAddressActivity extends EvenBusBaseActivity {

    /**
     * Tab containers of the region dialog. They are looked up again each time the dialog is built,
     * so they always refer to the most recent dialog.
     */
    LinearLayout tab1;
    LinearLayout tab2;
    LinearLayout tab3;
    /**
     * Underline markers under the tabs. setDefaultView hides all three, and the caller then shows
     * the one for the level whose list the RecyclerView is showing.
     */
    private TextView tab1_line;
    private TextView tab2_line;
    private TextView tab3_line;
    /**
     * The tab titles also store the selection: disShowDialog reads the province, city and county
     * names back from these texts, so an empty tab3 title means no county.
     */
    private TextView tab1_title;
    private TextView tab2_title;
    private TextView tab3_title;
    private RecyclerView recyclerView;
    /**
     * New instances are made on each dialog open by getAddressValues; the tab click handlers swap
     * them in and out of the single recyclerView.
     */
    private AddresBeanListAdapter addresBeanListAdapter;
    private AddresBeanCityListAdapter addresBeanCityListAdapter;
    private AddresBeanCountryListAdapter addresBeanCountryListAdapter;
    private TextView titleContent;
    /**
     * "edit" switches the screen to edit mode: the delete button is shown, the update endpoint is
     * used and the id is sent. Any other value creates a new address. initView calls type.equals,
     * so type must be non-null by then.
     */
    private String type = "";
    private TextView text_save;
    private TextView text_delete;
    private AlertDialog updateDialog;
    private Gson gson;
    /**
     * The whole region tree parsed from R.raw.city in initView; its lists are handed directly to
     * the adapters.
     */
    AddressValuesBean addressValuesBean1;
    /**
     * Public static lists, each holding exactly one element: the selected name at that level.
     * initView seeds them with the prefilled names, each adapter listener clears the list and adds
     * the new pick, and onDestroy sets them to null. The listeners' null checks test for that last
     * case.
     */
    public static List<String> listPro; //选中当前对应的省的名称列表
    public static List<String> listCity;//选中当前对应的市的名称列表
    public static List<String> listCount;//选中当前对应的区的名称列表
    EditText edit_name;
    EditText text_address_details;
    EditText edit_phone;
    SwitchView switch_button;
    private String title = "";
    private String phone = "";
    private String address_pro = "";
    private String address_city = "";
    private String address_county = "";
    private String address_details = "";
    private TextView edit_address;
    /**
     * Server id of the address being edited; both update and delete send it as "id".
     */
    private String Id = "";
    private String beforeName = "";
    /**
     * "1" when the switch is on, "0" when off, sent unchanged in the save request. In edit mode it
     * comes from extras, and initView treats any value other than "0" as on.
     */
    private String isDefault = "0";
    /**
     * Committed region names, the ones sent on save. They change only in initView (from extras)
     * and in disShowDialog (from the tab titles), not on each tab pick.
     */
    private String currentpro = ""; //已经选择的省
    private String currentcity = "";//已经选择的城市
    private String currentcounty = "";//已经选择的区县
    private RelativeLayout relative_address;
    /**
     * Province and city objects picked in the dialog; tab2 and tab3 list their children. A new
     * province pick resets currentCity to null, so tab3 shows an empty list until a city is
     * picked.
     */
    private AddressValuesBean.CityBean currentPro;//当前的省对象
    private AddressValuesBean.CityBean.ChildrenBeanX currentCity;//当前的城市对象
    private AddressValuesBean.CityBean.ChildrenBeanX.ChildrenBean currentCountry;//当前的区域对象
    AlertDialog deleteDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before onClickEvent because the listeners are attached to views that
        // initView looks up, such as switch_button, text_delete and relative_address.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // In create mode the fields below keep their "" defaults and isDefault stays "0". In edit
        // mode the region extras must be present, because initView calls length() on them.
        type = extras.getString("type");
        LogUtils.error("类型：" + type);
        if (type.equals("edit")) {
            title = extras.getString("title");
            phone = extras.getString("phone");
            Id = extras.getString("addressId");
            isDefault = extras.getString("isDefault");
            address_pro = extras.getString("address_pro");
            address_city = extras.getString("address_city");
            address_county = extras.getString("address_county");
            address_details = extras.getString("address_details");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent = findViewById(R.id.title_content);
        titleContent.setText("添加用户地址");
        text_save = findViewById(R.id.text_save);
        text_delete = findViewById(R.id.text_delete);
        // The delete button only makes sense for an existing address, so it is shown only in edit
        // mode.
        if (type.equals("edit")) {
            text_delete.setVisibility(View.VISIBLE);
        } else {
            text_delete.setVisibility(View.GONE);
        }

        relative_address = findViewById(R.id.relative_address);
        switch_button = (SwitchView) findViewById(R.id.switch_button);
        switch_button.setColor(getApplicationContext().getResources().getColor(R.color.tab_refuse_yellow), getApplicationContext().getResources().getColor(R.color.tab_refuse_yellow));
        // Any value other than "0", not only "1", starts the switch in the on position.
        if ("0".equals(isDefault)) {
            switch_button.setOpened(false);
        } else {
            switch_button.setOpened(true);
        }
        edit_name = findViewById(R.id.edit_name);
        edit_phone = findViewById(R.id.edit_phone);
        edit_address = findViewById(R.id.edit_address);
        text_address_details = findViewById(R.id.text_address_details);
        edit_name.setText(title);
        beforeName = title;
        edit_phone.setText(phone);
        text_address_details.setText(address_details);

        //初始化数据源
        gson = new Gson();
        // The bundled region JSON is read fully into a string and parsed by Gson into the nested
        // province→city→county beans. On an IOException the trace is printed and json is left
        // null.
        InputStream is = getResources().openRawResource(R.raw.city);
        String json = null;
        try {
            json = readTextFile(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        addressValuesBean1 = gson.fromJson(json, AddressValuesBean.class);

        // Seeds the committed names from extras. In create mode all three are "", so the address
        // field shows the prompt text.
        currentpro = address_pro;
        currentcity = address_city;
        currentcounty = address_county;
        // The display format is province/city/county, or province/city when the county is empty.
        // For example, P, C and "" show "P/C", while P, C and D show "P/C/D".
        if (currentpro.length() > 0) {
            if (currentcounty.length() > 0) {
                edit_address.setText(currentpro + "/" + currentcity + "/" + currentcounty);
            } else {
                edit_address.setText(currentpro + "/" + currentcity);
            }
        } else {
            edit_address.setText("请选择地址");
        }
        //初始化省市区的数据列表
        listPro = new ArrayList<>();
        listCity = new ArrayList<>();
        listCount = new ArrayList<>();
        listPro.add(currentpro);
        listCity.add(currentcity);
        listCount.add(currentcounty);

        //数据结构为省-List<市>-List<城区>，查找该地址所处位置
        for (int i = 0; i < addressValuesBean1.getCity().size(); i++) {
            if (currentpro.equals(addressValuesBean1.getCity().get(i).getText())) {
                currentPro = addressValuesBean1.getCity().get(i);
            }
            for (int j = 0; j < addressValuesBean1.getCity().get(i).getChildren().size(); j++) {
                if (currentcity.equals(addressValuesBean1.getCity().get(i).getChildren().get(j).getText())) {
                    currentCity = addressValuesBean1.getCity().get(i).getChildren().get(j);
                }
            }
        }
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        text_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form is read only when save is tapped. Validation stops at the first failure
                // with a toast, checking in this order: name, phone present, phone at least 11
                // characters, province and city committed, detail present.
                title = edit_name.getText().toString();
                phone = edit_phone.getText().toString();
                address_details = text_address_details.getText().toString();

                if (title.length() == 0) {
                    ToastUtil.makeText(getApplicationContext(), "请输入收货人", false);
                    return;
                }
                if (phone.length() == 0) {
                    ToastUtil.makeText(getApplicationContext(), "请输入收货人手机号", false);
                    return;
                }
                // Only the length is checked, so any string of 11 or more characters passes, e.g.
                // a 12-character entry.
                if (phone.length() < 11) {
                    ToastUtil.makeText(getApplicationContext(), "收货人手机号格式错误", false);
                    return;
                }
                // The county is not required, because picking a city without counties commits the
                // address with an empty county.
                if (currentpro.length() == 0 || currentcity.length() == 0) {
                    ToastUtil.makeText(getApplicationContext(), "请选择收货地区", false);
                    return;
                }
                if (address_details.length() == 0) {
                    ToastUtil.makeText(getApplicationContext(), "请输入收货详细地址", false);
                    return;
                }
                // Region values come from the committed names, not from the picked objects. A
                // dialog closed with the close icon therefore leaves the previously committed
                // region in the request.
                HashMap<String, String> parameters = new HashMap<>();
                parameters.put("userId", AppConstants.UserId);
                parameters.put("receiverName", title);
                parameters.put("receiverMobile", phone);
                parameters.put("addressProvince", currentpro);
                parameters.put("addressCity", currentcity);
                parameters.put("addressCounty", currentcounty);
                parameters.put("addressDetail", address_details);
                parameters.put("isDefault", isDefault);
                // Edit mode adds the address id and calls the update endpoint; otherwise the same
                // map, without an id, goes to the create endpoint.
                if ("edit".equals(type)) {
                    parameters.put("id", Id);
                    LogUtils.error("----更新commit---" + JSON.toJSONString(parameters));
                    updateAddress(parameters);
                } else {
                    //创建地址
                    LogUtils.error("----创建commit---" + JSON.toJSONString(parameters));
                    saveAddress(parameters);
                }

            }
        });
        text_delete.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                LogUtils.error("删除该地址");
                // Deletion is not sent here; it waits for the confirm button in showDeleteDialog.
                showDeleteDialog();
            }
        });

        relative_address.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                // A new dialog is built on every tap of the address row, and the tab and list view
                // fields are reassigned to its views. Listeners registered below therefore act on
                // this dialog only.
                updateDialog = new AlertDialog.Builder(EditAddressActivity.this)
                        .setContentView(R.layout.dialog_address_layout)
                        .setCancelableOntheOutside(false)
                        .setWidthAndHeight(ViewUtils.setWidth(getApplicationContext(), 0.8), ViewUtils.setHeight(getApplicationContext(), 0.9))
                        .fromBottom(true)
                        .fullWidth()
                        .create();
                recyclerView = updateDialog.getView(R.id.recyclerView);
                tab1 = updateDialog.getView(R.id.tab1);
                tab2 = updateDialog.getView(R.id.tab2);
                tab3 = updateDialog.getView(R.id.tab3);
                tab1_title = updateDialog.getView(R.id.tab1_title);
                tab2_title = updateDialog.getView(R.id.tab2_title);
                tab3_title = updateDialog.getView(R.id.tab3_title);

                tab1_line = updateDialog.getView(R.id.tab1_line);
                tab2_line = updateDialog.getView(R.id.tab2_line);
                tab3_line = updateDialog.getView(R.id.tab3_line);
                // Titles are preset from the committed names because disShowDialog later reads all
                // three titles back. If the user picks only a city, the province title still holds
                // the committed province.
                tabSetValus();  //选项卡赋值，反选之前的值
                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                // Needs recyclerView with its layout manager and the tab views already assigned,
                // because it sets adapters and its listeners write to tab titles.
                getAddressValues();
                updateDialog.show();

                // Closing with the icon skips disShowDialog, so the committed names stay
                // unchanged. currentPro and currentCity keep whatever was picked, and the next
                // open starts from them.
                updateDialog.setOnClickListener(R.id.image_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateDialog.dismiss();
                    }
                });
                updateDialog.setOnClickListener(R.id.tab1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returns to the full province list without clearing the current picks;
                        // the province underline marks the active level.
                        recyclerView.setAdapter(addresBeanListAdapter);
                        addresBeanListAdapter.setDataList(addressValuesBean1.getCity());
                        setDefaultView();
                        tab1_line.setVisibility(View.VISIBLE);

                    }
                });
                updateDialog.setOnClickListener(R.id.tab2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recyclerView.setAdapter(addresBeanCityListAdapter);
                        setDefaultView();
                        tab2_line.setVisibility(View.VISIBLE);
                        // With no province picked or matched, the city adapter keeps whatever data
                        // it already had, and only a log line is written.
                        if (currentPro != null) {
                            addresBeanCityListAdapter.setDataList(currentPro.getChildren());
                        } else {
                            LogUtils.error("没有匹配");
                        }
                    }
                });
                updateDialog.setOnClickListener(R.id.tab3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recyclerView.setAdapter(addresBeanCountryListAdapter);
                        setDefaultView();
                        tab3_line.setVisibility(View.VISIBLE);
                        // Without a city there are no counties to list, so an empty list is set
                        // instead of leaving stale counties visible.
                        if (currentCity != null) {
                            addresBeanCountryListAdapter.setDataList(currentCity.getChildren());
                        } else {
                            addresBeanCountryListAdapter.setDataList(new ArrayList<AddressValuesBean.CityBean.ChildrenBeanX.ChildrenBean>());
                            LogUtils.error("没有匹配--");
                        }
                    }
                });
            }
        });

        findViewById(R.id.image_back).setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                // Leaves without saving; nothing edited on this screen is kept.
                finish();
            }
        });

        switch_button.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The listener sets the switch position itself and records the matching flag.
                // isDefault is read only when save is tapped.
                view.setOpened(true);
                LogUtils.error("debug1" + view.isOpened());
                isDefault = "1";

            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.setOpened(false);
                LogUtils.error("debug2" + view.isOpened());
                isDefault = "0";

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static lists when the screen is destroyed. Adapter listeners that still fire
        // check these for null and skip their state updates.
        listPro = null;
        listCity = null;
        listCount = null;
    }

    /**
     * 保存地址
     */
    public void saveAddress(HashMap<String, String> hashMap) {
        // Shows a loading dialog, then sends the map with the user token as an asynchronous call;
        // each callback hides the loading dialog first. Success needs an HTTP success status and
        // Network.JxResponseValuesIsEffective on the parsed body. It then shows a toast, posts a
        // PostEvent tagged MessageTag.addAddRressValues and finishes. A failure only hides the
        // loading dialog.
        showDialog("");
        Network.builder().create(RequestApi.class)
                .saveAddressList(hashMap, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        disDialog();
                        if (response.isSuccessful()) {
                            if (Network.JxResponseValuesIsEffective(Network.JxResponse(response))) {
                                ToastUtil.makeText(getApplicationContext(), "添加收货地址成功", false);
                                if (EditAddressActivity.this != null) {
                                    EventBus.getDefault().post(new PostEvent("", MessageTag.addAddRressValues));
                                    finish();
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disDialog();

                    }
                });
    }

    /**
     * 更新收货地址
     */
    public void updateAddress(HashMap<String, String> hashMap) {
        // Same flow as saveAddress, against the update endpoint; the map also carries "id" for the
        // address being changed.
        showDialog("");
        Network.builder().create(RequestApi.class)
                .updateAddressList(hashMap, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        disDialog();
                        if (response.isSuccessful()) {
                            if (Network.JxResponseValuesIsEffective(Network.JxResponse(response))) {
                                ToastUtil.makeText(getApplicationContext(), "修改收货地址成功", false);
                                if (EditAddressActivity.this != null) {
                                    EventBus.getDefault().post(new PostEvent("", MessageTag.addAddRressValues));
                                    finish();
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disDialog();

                    }
                });
    }

    /**
     * 删除收货地址
     */
    public void deleteAddress(HashMap<String, String> hashMap) {
        // Unlike save and update, success here is decided by the HTTP status alone, and the
        // response body is not checked before the toast, the event and finish.
        showDialog("");
        Network.builder().create(RequestApi.class)
                .deleteAddressList(hashMap, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        disDialog();
                        if (response.isSuccessful()) {
                            ToastUtil.makeText(getApplicationContext(), "删除地址成功", false);
                            if (EditAddressActivity.this != null) {
                                EventBus.getDefault().post(new PostEvent("", MessageTag.addAddRressValues));
                                finish();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disDialog();

                    }
                });
    }

    /**
     * 删除确认框
     */
    public void showDeleteDialog() {
        // Centered confirm dialog. The cancel button is registered through setCancelViewId, so
        // only the confirm handler is attached by hand below.
        deleteDialog = new AlertDialog.Builder(this)
                .setContentView(R.layout.dialog_delete_view)
                .setCancelableOntheOutside(false)
                .fromCenter(true)
                .setWidthAndHeight(ViewUtils.setWidth(this, 0.8), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelViewId(R.id.text_cancle)
                .create();
        TextView textTitle = deleteDialog.getView(R.id.dialog_title);
        TextView textContent = deleteDialog.getView(R.id.dialog_content);
        TextView text_confirm = deleteDialog.getView(R.id.text_confirm);
        TextView text_cancle = deleteDialog.getView(R.id.text_cancle);
        text_confirm.setText("确认");
        text_cancle.setText("取消");
        textContent.setText("确认删除地址吗 ?");
        deleteDialog.show();
        deleteDialog.setOnClickListener(R.id.text_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog is closed before the request starts. The request sends only
                // the address id.
                deleteDialog.dismiss();
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("id", Id);
                deleteAddress(hashMap);
            }
        });
    }

    //读取输入流中的全部文本数据
    private String readTextFile(InputStream inputStream) throws IOException {
        // Copies the stream in 1024-byte chunks until read returns -1, closes both streams, and
        // decodes the bytes with the platform default charset via toString().
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte buf[] = new byte[1024];
        int len;
        while ((len = inputStream.read(buf)) != -1) {
            outputStream.write(buf, 0, len);
        }
        outputStream.close();
        inputStream.close();
        return outputStream.toString();
    }

    /**
     * Opens on the province list. When an earlier address exists, it jumps to the county list of
     * the matched city if that city has counties; otherwise, if a province matched, it goes to
     * that province's city list.
     */
    private void getAddressValues() {
        // New adapters are made on each dialog open, and the listeners below are registered on
        // these new instances.
        addresBeanListAdapter = new AddresBeanListAdapter(getApplicationContext());
        addresBeanCityListAdapter = new AddresBeanCityListAdapter(getApplicationContext());
        addresBeanCountryListAdapter = new AddresBeanCountryListAdapter(getApplicationContext());

        // The province list is set first, so its adapter has data even when the view then jumps to
        // a lower level.
        recyclerView.setAdapter(addresBeanListAdapter);
        addresBeanListAdapter.setDataList(addressValuesBean1.getCity());

        //匹配到的地址信息
        if (listPro.size() > 0 && listPro.get(0).length() > 0) {
            if (currentCity != null && currentCity.getChildren().size() > 0) {
                recyclerView.setAdapter(addresBeanCountryListAdapter);
                addresBeanCountryListAdapter.setDataList(currentCity.getChildren());
            } else if (currentPro != null) {
                recyclerView.setAdapter(addresBeanCityListAdapter);
                addresBeanCityListAdapter.setDataList(currentPro.getChildren());
            }
        }

        addresBeanListAdapter.setSelelctItemLister(new AddresBeanListAdapter.SelelctItemLister() {
            @Override
            public void changeValues(AddressValuesBean.CityBean values) {
                // After onDestroy the list is null and the pick is ignored.
                if (listPro == null) {
                    return;
                } else {
                    // Clearing currentCity keeps tab3 from listing counties of a city in the
                    // previous province.
                    currentPro = values;
                    currentCity = null;
                    listPro.clear();
                    listPro.add(values.getText());
                    addresBeanListAdapter.notifyDataSetChanged();
                }
                recyclerView.setAdapter(addresBeanCityListAdapter);
                addresBeanCityListAdapter.setDataList(values.getChildren());

                tab1_title.setText(values.getText());
                setDefaultView();
                tab2_line.setVisibility(View.VISIBLE);
                // The city tab shows the prompt, and tab3's title is blanked so that disShowDialog
                // sees no county until one is picked.
                tab2_title.setText("请选择");
                tab3_title.setText("");
            }
        });

        addresBeanCityListAdapter.setSelelctItemLister(new AddresBeanCityListAdapter.SelelctItemLister() {
            @Override
            public void changeValues(AddressValuesBean.CityBean.ChildrenBeanX entity) {
                // The null check guards only the state update. Navigation below still runs, so a
                // pick always leads to counties or to a commit.
                if (listCity != null) {
                    currentCity = entity;
                    listCity.clear();
                    listCity.add(entity.getText());
                    addresBeanCityListAdapter.notifyDataSetChanged();
                    tab2_title.setText(entity.getText());
                    setDefaultView();
                }


                // A city with counties moves on to the county list. A city with none is committed
                // at once with an empty tab3 title, so the address is saved as province/city.
                if (entity.getChildren() != null && entity.getChildren().size() > 0) {
                    tab3_line.setVisibility(View.VISIBLE);
                    tab3_title.setText("请选择");

                    recyclerView.setAdapter(addresBeanCountryListAdapter);
                    addresBeanCountryListAdapter.setDataList(entity.getChildren());

                } else {
                    tab3_line.setVisibility(View.INVISIBLE);
                    tab3_title.setText("");
                    disShowDialog();//地址下面没有区或者没有数据直接关闭弹框
                }
            }
        });

        addresBeanCountryListAdapter.setSelelctItemLister(new AddresBeanCountryListAdapter.SelelctItemLister() {
            @Override
            public void changeValues(AddressValuesBean.CityBean.ChildrenBeanX.ChildrenBean entity) {
                if (listCount == null) {
                    return;
                } else {
                    // A county is the last level, so picking one updates tab3's title and commits
                    // all three titles through disShowDialog.
                    currentCountry = entity;
                    listCount.clear();
                    listCount.add(entity.getText());
                    addresBeanCountryListAdapter.notifyDataSetChanged();
                    tab3_title.setText(entity.getText());
                    disShowDialog();//地址下面所有选项选择完，关闭弹框
                }
            }
        });
    }

    private void selectPro() {
        // Makes tab1, its title and its underline visible; selectCity and selectCount do the same
        // for tabs 2 and 3.
        tab1.setVisibility(View.VISIBLE);
        tab1_title.setVisibility(View.VISIBLE);
        tab1_line.setVisibility(View.VISIBLE);
    }

    private void selectCity() {
        tab2.setVisibility(View.VISIBLE);
        tab2_title.setVisibility(View.VISIBLE);
        tab2_line.setVisibility(View.VISIBLE);
    }

    private void selectCount() {
        tab3.setVisibility(View.VISIBLE);
        tab3_title.setVisibility(View.VISIBLE);
        tab3_line.setVisibility(View.VISIBLE);
    }

    private void setDefaultView() {
        // Hides every underline so that exactly one can be shown next. INVISIBLE keeps the layout
        // space, so the tabs do not shift.
        tab1_line.setVisibility(View.INVISIBLE);
        tab2_line.setVisibility(View.INVISIBLE);
        tab3_line.setVisibility(View.INVISIBLE);
    }

    //选项卡赋值
    private void tabSetValus() {
        // The lists always hold one element, so these size checks pass. With a province set, tab1
        // gets the committed province and the underline goes to tab3 if a county was committed,
        // otherwise to tab2. Tabs 2 and 3 get the committed names, possibly "".
        if (listPro.size() > 0) {
            if (listPro.get(0).length() > 0) {
                tab1_title.setText(currentpro);
                setDefaultView();
                if (currentcounty.length() > 0) {
                    tab3_line.setVisibility(View.VISIBLE);
                } else {
                    tab2_line.setVisibility(View.VISIBLE);
                }
            } else {
                tab1_title.setText("请选择");
            }
        }
        if (listCity.size() > 0) {
            tab2_title.setText(currentcity);
        }

        if (listCount.size() > 0) {
            tab3_title.setText(currentcounty);
        }
    }

    /**
     * 隐藏地址选择弹框，赋值地址选择后的值
     */
    private void disShowDialog() {
        // Commits the picks by reading the tab titles. For example, titles P, C and "" set
        // currentcounty to "" and the field shows "P/C". These committed names are the ones the
        // save request sends.
        currentpro = tab1_title.getText().toString();
        currentcity = tab2_title.getText().toString();
        currentcounty = tab3_title.getText().toString();
        if (currentcounty.length() > 0) {
            edit_address.setText(currentpro + "/" + currentcity + "/" + currentcounty);
        } else {
            edit_address.setText(currentpro + "/" + currentcity);
        }

        if (updateDialog != null) {
            updateDialog.dismiss();
        }
    }
}
