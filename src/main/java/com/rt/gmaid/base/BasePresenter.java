package com.rt.gmaid.base;

import com.rt.gmaid.base.exception.ApiRespException;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.config.ExceptionEnum;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.LogServiceHelper;
import com.rt.gmaid.util.LoginHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter<V> {

    protected V mView;

    /**
     * Starts true so the first start() loads; presenters clear it once a page has been shown.
     */
    protected boolean mNeedUpdate = true;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
        mCompositeDisposable.clear();
    }

    @Override
    public void create() {
    }

    @Override
    public void needUpdate() {
        mNeedUpdate = true;
    }

    /**
     * Subscribes as the caller scheduled it (every caller asks for the io scheduler and the main
     * thread). Both onNext and any
     * exception thrown by it (for example ApiRespException) end in the shared error handling.
     *
     * @param errorContainerResId id of the view container the request fills; may be null. An
     *                            error is reported by a toast in both cases.
     */
    protected <T> void addSubscribe(Observable<T> observable, Consumer<? super T> onNext, Integer errorContainerResId) {
        mCompositeDisposable.add(observable.subscribe(getNextConsumer(onNext), getErrorConsumer(errorContainerResId)));
    }

    protected <T> void addSubscribe(Flowable<T> flowable, Consumer<? super T> onNext, Integer errorContainerResId) {
        mCompositeDisposable.add(flowable.subscribe(getNextConsumer(onNext), getErrorConsumer(errorContainerResId)));
    }

    /**
     * An answer with the invalid-token code is an expired login: the loading hides and the expired
     * dialog leads to login; the screen's own handler is not called.
     */
    private <T> Consumer<T> getNextConsumer(final Consumer<? super T> onNext) {
        return new Consumer<T>() {
            @Override
            public void accept(T resp) throws Exception {
                if (resp instanceof RespEntity
                        && Constant.ApiResponseCode.HTTP_TOKEN_SHOT_OFF.equals(((RespEntity) resp).getErrorCode())) {
                    LoadingHelper.getInstance().hideLoading();
                    LoginHelper.getInstance().showExpiredDialog(((RespEntity) resp).getErrorDesc());
                    return;
                }
                onNext.accept(resp);
            }
        };
    }

    private Consumer<Throwable> getErrorConsumer(final Integer errorContainerResId) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                LoadingHelper.getInstance().hideLoading();
                String errorDesc;
                if (throwable instanceof ApiRespException) {
                    errorDesc = ((ApiRespException) throwable).getErrorDesc();
                    if (StringUtil.isBlank(errorDesc)) {
                        // No response at all: show the generic description.
                        errorDesc = ExceptionEnum.API_RESP_ERROR.getMsg();
                    }
                } else {
                    errorDesc = throwable.getMessage();
                }
                if (StringUtil.isNotBlank(errorDesc)) {
                    ToastUtil.toast(errorDesc);
                }
                LogServiceHelper.getInstance().error(throwable);
            }
        };
    }
}
