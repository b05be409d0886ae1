/*
 * Hosts the three bottom tabs of the app and swaps their fragments inside the view_fragment
 * container. initView sets up analytics and publishes this activity, the application context and
 * the saved token into shared AppConstants fields. It then builds all three fragments once, shows
 * the index fragment first and registers a receiver for playback and paging actions. Tab clicks
 * and a setFragmentCurrentIndex event both reset every tab to its gray look, highlight one tab and
 * call switchContent, which tracks the visible fragment in mCurrFragment. AppConstants.TabNumber
 * records the selected tab (1 index, 2 mj, 3 mine) across these paths, and onDestroy clears the
 * shared fields again.
 */
package com.alrono.youth.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alrono.youth.R;
import com.alrono.youth.api.Root;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.IMusicPlay;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.MyReceiver;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.ui.fragment.FragmentIndex;
import com.alrono.youth.ui.fragment.FragmentMine;
import com.alrono.youth.ui.fragment.FragmentMj;
import com.alrono.youth.utils.AppInfo;
import com.alrono.youth.utils.PermissionUtilsRequest;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.ViewUtils;
import com.umeng.commonsdk.UMConfigure;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends EvenBusBaseActivity  {
    /**
     * Created once in initView and kept for the activity's life, so switching tabs hides and shows
     * the same instances instead of rebuilding them.
     */
    FragmentIndex fragmentIndex;
    FragmentMj fragmentMj;
    FragmentMine fragmentMine;
    private IMusicPlay iMusicPlay;
    /**
     * The fragment currently shown in view_fragment; switchContent compares against it and updates
     * it, so it must always point to the visible tab.
     */
    Fragment mCurrFragment;
    ImageView image_index;
    TextView text_index;
    LinearLayout line_index;
    ImageView image_mj;
    TextView text_mj;
    LinearLayout line_mj;
    ImageView image_mine;
    TextView text_mine;
    LinearLayout line_mine;
    MediaPlayer mediaPlayer;
    MyReceiver myReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Reads the version code of the package named in the call and keeps it in a shared field
        // for other screens.
        AppConstants.appVersionCode=AppInfo.getAppVersionCode(getApplicationContext(),"com.youth.startup");
        initView();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
    }

    @Override
    protected void initView() {
        super.initView();
        // The analytics key depends on which server base URL the app talks to: the listed address
        // uses the main key, and any other address uses the test key.
        if("https://newapp.sample-app.example".equals(Root.baseUrl)){
            UMConfigure.init(this, AppConstants.umengKey,AppConstants.umengChannel, 0, "");
        }else {
            UMConfigure.init(this, AppConstants.testUmengKey,AppConstants.umengChannel, 0, "");
        }
        // Shared static references to this activity and the application context; onDestroy sets
        // the activity reference back to null.
        AppConstants.viewMT=this;
        AppConstants.contentMT=getApplicationContext();
        // When nothing is saved under the key, AppConstants.tokenUser keeps whatever value it
        // already held.
        if(SPManager.getInstance().contains("token")){
            AppConstants.tokenUser=SPManager.getInstance().getString("token");
        }
        line_index=(LinearLayout)findViewById(R.id.line_index);
        line_mj=(LinearLayout)findViewById(R.id.line_mj);
        line_mine=(LinearLayout)findViewById(R.id.line_mine);

        text_index=(TextView)findViewById(R.id.text_index);
        text_mj=(TextView)findViewById(R.id.text_mj);
        text_mine=(TextView)findViewById(R.id.text_mine);

        image_index=(ImageView)findViewById(R.id.image_index);
        image_mj=(ImageView)findViewById(R.id.image_mj);
        image_mine=(ImageView)findViewById(R.id.image_mine);


        fragmentMj=new FragmentMj();
        fragmentMine=new FragmentMine();
        fragmentIndex=new FragmentIndex();

        FragmentTransaction fragmentTransaction =getSupportFragmentManager().beginTransaction();
        // After the system recreates the activity, the fragment manager may already hold fragments
        // restored into view_fragment; removing them in the same transaction stops them from
        // stacking under the new index fragment.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.view_fragment) {
                fragmentTransaction.remove(restored);
            }
        }
        fragmentTransaction.add(R.id.view_fragment, fragmentIndex);
        // commitAllowingStateLoss does not throw if the state has already been saved; the cost is
        // that this transaction may not be restored later.
        fragmentTransaction.commitAllowingStateLoss();
        mCurrFragment=fragmentIndex;
        setFirstView();
        onClickEvent();

        myReceiver=new MyReceiver();
        //注册BroadcastReceiver
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("play");
        intentFilter.addAction("pause");
        intentFilter.addAction("pre");
        intentFilter.addAction("next");
        intentFilter.addAction("page");
        // The receiver stays registered until onDestroy unregisters it, and it gets any broadcast
        // carrying one of these five action strings.
        registerReceiver(myReceiver, intentFilter);

        // Both shared lists are replaced with empty ones each time this activity is set up,
        // dropping anything left from an earlier instance.
        AppConstants.hashMapList=new ArrayList<>();
        AppConstants.listDowningCourse=new ArrayList<>();

        // Runs after the first layout pass, so the measured width is no longer 0. Both sizes come
        // from the container width. For example, a 1080 px width gives
        // 270 and 205 (1080 * 0.19 = 205.2, truncated).
        findViewById(R.id.view_fragment).post(new Runnable() {
            @Override
            public void run() {
                double  containerWidth = findViewById(R.id.view_fragment).getMeasuredWidth();
                AppConstants.commentGridViewParentItemHeight=(int) (containerWidth*0.25);
                AppConstants.commentGridViewChildrenItemHeight=(int)(containerWidth*0.19);
            }
        });
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        line_index.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The icon animation plays only when moving from another tab, not on a repeated tap
               // of the selected one; the rest of the handler runs either way, and switchContent
               // ignores a switch to the fragment already shown.
               if(AppConstants.TabNumber!=1){
                   ViewUtils.setImageViewBottomAnim(MainActivity.this,image_index);
               }
                AppConstants.TabNumber=1;
                setDeaultBack();
                image_index.setImageResource(R.mipmap.ic_indexselect);
                text_index.setTextColor(getResources().getColor(R.color.color_qc_tab));
                switchContent(mCurrFragment,fragmentIndex);
            }
        });
        line_mj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppConstants.TabNumber!=2){
                    ViewUtils.setImageViewBottomAnim(MainActivity.this,image_mj);
                }
                AppConstants.TabNumber=2;
                setDeaultBack();
                image_mj.setImageResource(R.mipmap.ic_mjselect);
                text_mj.setTextColor(getResources().getColor(R.color.color_qc_tab));
                switchContent(mCurrFragment,fragmentMj);
            }
        });
        line_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppConstants.TabNumber!=3){
                    // Only when arriving from another tab is the mine page told, by event, that it
                    // is about to be shown.
                    EventBus.getDefault().post(new PostEvent("", MessageTag.SHOULDSHOWVIEWMINEPAGE));
                    ViewUtils.setImageViewBottomAnim(MainActivity.this,image_mine);

                }
                AppConstants.TabNumber=3;
                setDeaultBack();
                image_mine.setImageResource(R.mipmap.ic_mineselect);
                text_mine.setTextColor(getResources().getColor(R.color.color_qc_tab));
                switchContent(mCurrFragment,fragmentMine);
            }
        });
    }

    private void setFirstView(){
        image_index.setImageResource(R.mipmap.ic_indexselect);
        text_index.setTextColor(getResources().getColor(R.color.color_qc_tab));
    }

    /**
     * Puts all three tabs into the unselected look; each caller then highlights exactly one tab,
     * so this must run before that highlighting.
     */
    private void setDeaultBack(){
        image_index.setImageResource(R.mipmap.ic_index);
        image_mj.setImageResource(R.mipmap.ic_mj);
        image_mine.setImageResource(R.mipmap.ic_mine);
        text_index.setTextColor(getResources().getColor(R.color.colorGray));
        text_mj.setTextColor(getResources().getColor(R.color.colorGray));
        text_mine.setTextColor(getResources().getColor(R.color.colorGray));
    }

    /**
     * Does nothing when toFragment is null or already current. Otherwise the old fragment is
     * hidden rather than removed, so its views and state survive; the new fragment is added the
     * first time and only shown after that. Callers pass mCurrFragment as fromFragment, and it is
     * reassigned before the transaction is built.
     */
    public void switchContent(Fragment fromFragment,Fragment toFragment){
        if (toFragment!=null&&mCurrFragment!=toFragment){
            mCurrFragment=toFragment;
            FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
            if (!toFragment.isAdded()){
                //先隐藏当前Fragment，添加下一个Fragment
                fragmentTransaction.hide(fromFragment).add(R.id.view_fragment,toFragment).commitAllowingStateLoss();
            }else {
                //先隐藏当前Fragment，显示下一个Fragment
                fragmentTransaction.hide(fromFragment).show(toFragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initView.
        unregisterReceiver(myReceiver);
        AppConstants.viewMT = null;
        AppConstants.IndexAudioCurrentCourseId = null;
        AppConstants.IndexAudioCurrentCourseType = null;
        AppConstants.IndexAudioCurrentImageUrl = null;
        AppConstants.IndexAudioCurrentItemId = null;
        // Resetting to 0 means the heights read as 0 until the next instance's posted runnable
        // measures the container again.
        AppConstants.commentGridViewParentItemHeight = 0;
        AppConstants.commentGridViewChildrenItemHeight = 0;
    }

    private ServiceConnection connection=new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the user to the home screen instead of finishing, so this activity stays
        // alive in the background; returning true consumes the key so the default back handling
        // does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    @Subscribe(priority = 5, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PostEvent event) {
        // Only the setFragmentCurrentIndex tag is handled here; other tags are ignored.
        if (event.msgTag.equals(MessageTag.setFragmentCurrentIndex)) {
            setFirstFragment();
        }
    }

    /**
     * Same steps as a tap on the index tab, but without the icon animation.
     */
    private void setFirstFragment() {
        AppConstants.TabNumber=1;
        setDeaultBack();
        image_index.setImageResource(R.mipmap.ic_indexselect);
        text_index.setTextColor(getResources().getColor(R.color.color_qc_tab));
        switchContent(mCurrFragment,fragmentIndex);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission dialog is dismissed only when results came back; an empty grantResults
        // array leaves it open.
        if (getApplicationContext() != null && grantResults != null && grantResults.length > 0) {
            PermissionUtilsRequest.dismissDialog(getApplicationContext());
        }
    }
}
