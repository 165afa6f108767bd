/*
 * Runs a WebServiceCall through an AsyncTask: the execute arguments go to performRequest in the
 * background, and the resulting StatusInfo goes to handleResponse on the UI thread.
 */
package com.melvarel.sdk;

import android.os.AsyncTask;

class WebServiceTask extends AsyncTask<Object, Void, StatusInfo> {

    private String endpoint;
    private WebServiceCall worker;
    private SendCallback callback;

    WebServiceTask(String endpoint, SendCallback callback) {
        this.endpoint = endpoint;
        this.callback = callback;
    }

    /**
     * Created lazily and cached, so both phases use the same worker instance.
     */
    WebServiceCall getWorker() {
        if(worker == null) {
            worker = new WebServiceCall(endpoint, callback);
        }
        return worker;
    }

    @Override
    protected StatusInfo doInBackground(Object... params) {
        return getWorker().performRequest(params);
    }

    @Override
    protected void onPostExecute(StatusInfo result) {
        getWorker().handleResponse(result);
    }
}
