/*
 * Collects a real name and ID number, rejects a submit while either is empty, and posts both to
 * the real-name authentication endpoint along with an empty image parameter. onCreate inflates the
 * PayHelper binding before initView wires the title bar's back button and the submit button, so
 * binding is set before any handler runs. A response with code 0 returns RESULT_OK to the caller
 * and closes the screen; any other code shows the server's msg as a toast.
 */
package com.torteren.secondmoveliveproject.activity.mine.auth

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil
import databinding.ActivityReallyAuthBinding as PayHelper
import org.json.JSONException
import org.json.JSONObject

class ReallyAuthActivity : BaseActivityNew() {
  lateinit var binding: PayHelper
  fun onBackClicked(view: View?) {
    finish()
  }

  /**
   * The name is checked before the ID number, so each tap shows at most one prompt;
   * whitespace-only input passes because isEmpty does not trim.
   */
  fun onSubmitClicked(view: View?) {
    if (TextUtils.isEmpty(binding!!.nameEdit!!.getText().toString())) {
      ToastUtil.toastShortMessage("请输入姓名")
    } else {
      if (TextUtils.isEmpty(binding!!.idNumEdit!!.getText().toString())) {
        ToastUtil.toastShortMessage("请输入身份证号")
      } else {
        submitAuth()
      }
    }
  }

  /**
   * Both fields are read again at send time, so any edit made after validation is what gets sent.
   */
  fun submitAuth() {
    EasyHttp.post(BaseNetWorkAllApi.APP_realNameAuth).params("realName", binding!!.nameEdit!!.getText().toString())
      .params("idNum", binding!!.idNumEdit!!.getText().toString())
      .params("image", "")
      .execute(object : SimpleCallBack<String?>() {
        override fun onSuccess(s: String?) {
          StringBuilder().append("33333333333333").append(s)
          try {
            // A body that is not JSON throws JSONException, caught below, which leaves the screen
            // open with no toast.
            val jsonObject = JSONObject(s)
            // optInt returns 0 when "code" is absent, so such a response also counts as success.
            if (jsonObject.optInt("code") == 0) {
              setResult(Activity.RESULT_OK)
              finish()
            } else {
              ToastUtil.toastShortMessage(jsonObject.optString("msg"))
            }
          } catch (e: JSONException) {
            e.printStackTrace()
          }
        }

        // Network and API failures show only a toast; the activity stays open so the user can
        // submit again.
        override fun onError(e: ApiException) {
          StringBuilder().append("33333333333333").append(e.message)
          ToastUtil.toastShortMessage(e.message)
        }
      })
  }

  fun initView() {
    binding!!.titleBar.backButton.setOnClickListener { view: View? ->
      onBackClicked(
        view
      )
    }
    binding!!.titleBar.titleText.setText("实名认证")
    binding!!.submitButton.setOnClickListener { view: View? ->
      onSubmitClicked(
        view
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This must run before initView, which dereferences binding.
    binding = PayHelper.inflate(
      layoutInflater
    )
    setContentView(binding!!.root)
    initView()
  }
}
