/*
 * Builds the app's one shared Retrofit client and interprets server replies. builder creates the
 * Retrofit instance on first use, with the base URL, Gson conversion and an OkHttp client carrying
 * the interceptor from getSignInInterceptor. That interceptor adds version and platform headers,
 * reads each reply into a string and parses it into the static jsonObject. When the reply's code
 * is 500, it dismisses loading and either shows the message or handles an expired token. For a
 * token message it removes the stored token, switches tokenUser to tokenYouke and opens the login
 * screen. JxResponse and JxResponseValuesIsEffective parse a raw body and test its success field,
 * and showView shows a toast on the current activity's UI thread.
 */
package com.alrono.youth.net;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.api.Root;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.ui.activity.LoginInActivity;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Network {
    public static Retrofit retrofit = null;
    public static JSONObject jsonObject;

    public static Retrofit builder() {
        // Only the first call builds the instance; later calls return it unchanged, so the base
        // URL and client are fixed from then on.
        if (retrofit==null){
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                }
            });
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);//设置打印的日志级别

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.addInterceptor(getSignInInterceptor());

            retrofit = new Retrofit.Builder()
                    .baseUrl(Root.baseUrl)//设置根地址
                    .client(httpClient.build())
                    .addConverterFactory(GsonConverterFactory
                            .create())//设置Gson解析
                    .build();
        }
        return retrofit;
    }

    public static Interceptor getSignInInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request signInRequest = request.newBuilder()
                        .addHeader("x-app-version", String.valueOf(AppConstants.appVersionCode))
                        .addHeader("x-app-platform", "Android")
                        .build();
                long msgive1=System.currentTimeMillis();
                Response response = chain.proceed(signInRequest);
                long msgive2=System.currentTimeMillis();
                MediaType mediaType = response.body().contentType();
                // string() consumes the body stream, which is why a fresh body is rebuilt from
                // content before returning; without that, the converter downstream would read an
                // exhausted stream.
                String content = response.body().string();
                LogUtils.error("url："+request.toString());
                LogUtils.error("response values ："+content);
                // Plain-text or empty replies become an empty object, so none of the code checks
                // below match them.
                if (content.contains("{")&&content.contains("}")){
                    jsonObject = JSONObject.parseObject(content);
                }else {
                    jsonObject=new JSONObject();
                }
                // getString turns a numeric 500 into the string "500", so both a number and a
                // string code match.
                if (jsonObject.containsKey("code")&&"500".equals(jsonObject.getString("code"))){
                    EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissLoading));
                    if (jsonObject.containsKey("msg")){
                        if (jsonObject.getString("msg").contains("请联系管理员")){
                            showView(jsonObject.getString("msg"));
                        }else if (jsonObject.getString("msg").contains("token")) {
                            LogUtils.error("解析提示信息：" + jsonObject.getString("msg"));
                            // After the swap, tokenUser holds tokenYouke, so a later token error
                            // enters this branch again only if tokenYouke is non-empty.
                            if (AppConstants.tokenUser.length() > 0) {
                                SPManager.getInstance().remove("token");
                                AppConstants.tokenUser = AppConstants.tokenYouke;
                                if (AppConstants.viewMT != null) {
                                        Intent intent = new Intent(AppConstants.viewMT, LoginInActivity.class);
                                        // CLEAR_TASK with NEW_TASK empties the existing task, so
                                        // login becomes the only screen and Back cannot return to
                                        // the expired page.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        AppConstants.viewMT.startActivity(intent);
                                    showView("登录已过期，请重新登录");
                                }
                            }
                        }
                    }
                }
                LogUtils.error("request body："+JSONObject.toJSONString(request.body()));
                // Reusing the original media type lets the Gson converter decode the rebuilt body
                // exactly as it would the original one.
                return response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
            }
        };
    }

    /**
     * Returns null when the body is empty or reading it threw, since the IOException is only
     * printed, so callers must check for null.
     */
    public static JSONObject JxResponse(retrofit2.Response<ResponseBody> response){
        JSONObject jsonObject=null;
        String str1="";
        try {
            str1= response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (str1.length()>0){
            jsonObject=JSONObject.parseObject(str1);
        }
        return jsonObject;
    }
    /**
     * getSuccessTag wins when present: a value of 1 there returns false even if getSuccessTag2
     * holds 0. A body with neither key returns false.
     */
    public static boolean JxResponseValuesIsEffective(JSONObject jsonObject){
        if (jsonObject.containsKey(AppConstants.getSuccessTag)){
            if (jsonObject.getInteger(AppConstants.getSuccessTag) == 0){
                return true;
            }
        }else if (jsonObject.containsKey(AppConstants.getSuccessTag2)){
            if (jsonObject.getInteger(AppConstants.getSuccessTag2) == 0){
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing when no activity is registered; otherwise it posts to that activity's UI
     * thread, because the interceptor may call this off the main thread.
     */
    public static void showView(final String content){
        if (AppConstants.viewMT!=null){
            AppConstants.viewMT.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.makeText(AppConstants.contentMT,content, true);
                }
            });
        }
    }
}
