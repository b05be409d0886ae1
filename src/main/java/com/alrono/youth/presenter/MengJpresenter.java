/*
 * Loads one page of the book list through the shared Retrofit client and passes the outcome to the
 * view's ComViewListener. getListValues enqueues the request with fixed filter arguments and the
 * current user token, and Retrofit invokes the callback later. Success arrives under tag "1" and
 * failures under "1-1". The BasePresenter methods return null and do nothing.
 */
package com.alrono.youth.presenter;

import android.content.Context;

import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.entity.BookListBean;
import com.alrono.youth.interfaceView.ComViewListener;
import com.alrono.youth.net.Network;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MengJpresenter implements BasePresenter {
    private ComViewListener myViewListener;//当前页面的listener
    private Context myContext;
    public MengJpresenter(ComViewListener listener,Context context){
        myViewListener=listener;
        myContext=context;
    }

    /**
     * tokenUser is read when the call is built, so a token swap by the interceptor affects only
     * pages requested afterwards.
     */
    public void getListValues(int page){
        Network.builder()
                .create(RequestApi.class)
                .getBookList(page, AppConstants.limitNumber, 1, 1, 1, 11, AppConstants.tokenUser)
                .enqueue(new Callback<BookListBean>() {
                    @Override
                    public void onResponse(Call<BookListBean> call, Response<BookListBean> response) {
                        // A failed status or a body without data is reported as a failure under
                        // tag "1-1".
                        BookListBean bean = response.body();
                        if (response.isSuccessful() && bean != null && bean.getData() != null) {
                            myViewListener.LoadSuccess("1", bean);
                        } else {
                            myViewListener.LoadFails("1-1", new Exception("HTTP " + response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<BookListBean> call, Throwable t) {
                        // Connection errors and converter exceptions both arrive here with the raw
                        // Throwable, under the same tag as bad statuses.
                        myViewListener.LoadFails("1-1", t);
                    }
                });
    }

    @Override
    public List<?> getDeaultNetValues() {
        // Callers get null, not an empty list.
        return null;
    }

    @Override
    public void CancleHttp() {

    }
}
