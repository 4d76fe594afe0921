/*
 * Shows a paged list of reports in a RecyclerView, loaded from one of two endpoints chosen by
 * pageType: 0 fetches the user's submitted complaints, and any other value fetches the list
 * against the user. Resume, pull-down refresh and a successful revoke all reset pageNo to 1 and
 * replace the adapter data. Load-more increments pageNo and appends the new page. Each response
 * settles the refresh layout's pending refresh or load-more, toggles load-more and updates the
 * empty view. A failed load-more rolls pageNo back, so the next attempt asks for the same page
 * again.
 */
package app.informant

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.InformantCenterAdapter
import app.base.BaseFragment2
import databinding.FragmentInformantBinding
import com.google.gson.Gson
import com.torteren.secondmoveliveproject.activity.dongtai.InformantDetailsAct
import com.torteren.secondmoveliveproject.bean.InformantCenterBean
import com.torteren.secondmoveliveproject.utils.ToastUtils
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.yuban.ybapp.R
import org.json.JSONException
import org.json.JSONObject

class InformantListFragment : BaseFragment2() {

    lateinit var binding: FragmentInformantBinding

    lateinit var adapter: InformantCenterAdapter
    /**
     * Every load checks this value, and it is also sent to the details screen; any value other
     * than 0 takes the against-me branch. The adapter only receives the value that is current when
     * initView runs.
     */
    private var pageType = 0 //0我提交的 1 被反对的
    /**
     * Starts at 1. Page 1 is a first load, a resume, a pull-down or a post-revoke reload; higher values come
     * only from load-more.
     */
    var pageNo = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInformantBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun initView() {
        // The adapter gets pageType once, here, so a later setPageType call changes the endpoint
        // and the details extra but not the adapter.
        adapter = InformantCenterAdapter(pageType)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // The adapter dispatches child clicks only for ids registered here, so the listener below
        // never sees other views.
        adapter.addChildClickViewIds(R.id.llItemRootLayout, R.id.tvItemRevocationBtn)
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.getId()) {
                R.id.tvItemRevocationBtn -> {
                    // The item is not removed locally; on success the whole list is reloaded from
                    // page 1.
                    revokeReport(adapter.data[position].id)
                }
                R.id.llItemRootLayout -> {
                    // The clicked item itself is passed as an extra, together with pageType, so
                    // the details screen can render it without another request.
                    startActivity(Intent(requireContext(),InformantDetailsAct::class.java)
                        .putExtra("informantDetailsData",adapter.data[position])
                        .putExtra("pageType",pageType)
                    )
                }
            }
        }
    }

    /**
     * Reloads from the first page on every resume.
     */
    override fun onResume() {
        super.onResume()
        pageNo = 1
        if (pageType == 0) {
            loadSubmitList()
        } else {
            loadAgainstMeList()
        }

    }

    override fun initEvents() {
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            // 重置页码
            pageNo = 1
            if (pageType == 0) {
                loadSubmitList()
            } else {
                loadAgainstMeList()
            }
        }

        // 上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request. For example, at page 2 a load-more asks for
            // page 3. If that load fails or returns an error code, pageNo goes back to 2.
            pageNo++
            if (pageType == 0) {
                loadSubmitList()
            } else {
                loadAgainstMeList()
            }
        }
    }

    // 根据数据集合的大小进行处理
    fun updateEmptyView() {
        // The list and the empty view are never both visible; an empty adapter hides the
        // RecyclerView.
        if (adapter.data.size == 0) {
            binding.emptyLayout.emptyView.visibility = View.VISIBLE
            binding.emptyLayout.emptyView.showEmpty()
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.emptyLayout.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }


    // 撤销举报
    fun revokeReport(id:Int) {
        showLoading("加载中...")
        // The loading indicator is hidden in both the success and error callbacks, including when
        // parsing fails.
        EasyHttp.post(BaseNetWorkAllApi.REVKE_REPORT)
            .params("id", id.toString())
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String>() {

                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(s: String) {
                    hideLoading()

                    StringBuilder().append("==").append(s)
                    var jsonObject: JSONObject? = null
                    try {
                        jsonObject = JSONObject(s)
                        val code = jsonObject.getInt("code")
                        if (code == 0) {
                            // Resetting to page 1 makes the reload replace the adapter data
                            // instead of appending to it.
                            pageNo = 1
                            if (pageType == 0) {
                                loadSubmitList()
                            } else {
                                loadAgainstMeList()
                            }
                            // The toast appears right away, before the reload triggered above has
                            // returned.
                            ToastUtils.showToastOnMainThread("撤销成功")
                        } else {
                            // A non-zero code shows the server's msg. If msg is missing, getString
                            // throws, and the catch below only prints the trace.
                            ToastUtils.showToastOnMainThread(jsonObject.getString("msg"))

                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: ApiException) {
                    hideLoading()
                    StringBuilder().append("==").append(e.message)
                }
            })
    }

    // 设置类型
    fun setPageType(type:Int) {
        pageType = type
    }

    fun getPageType() = pageType

    private fun finishFailedLoad() {
        // The failure is reported to whichever gesture is pending. A first-page failure ends the
        // refresh. A later page ends the load-more and undoes the increment, for example 3 back to
        // 2.
        if (pageNo == 1) {
            binding.refreshLayout.finishRefresh(false)
        } else {
            binding.refreshLayout.finishLoadMore(false)
            pageNo--
        }
    }


    // 获取被反对列表
    fun loadAgainstMeList() {
        showLoading("加载中...")
        // The only difference from loadSubmitList is the endpoint; the response handling is
        // identical.
        EasyHttp.post(BaseNetWorkAllApi.GET_AGAINST_ME_LIST)
            .params("pageNo", pageNo.toString())
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String>() {

                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(s: String) {
                    hideLoading()

                    StringBuilder().append("==").append(s)
                    var jsonObject: JSONObject? = null
                    try {
                        jsonObject = JSONObject(s)
                        val code = jsonObject.getInt("code")
                        if (code == 0) {
                            val gson = Gson()
                            // The body is parsed a second time, by Gson, into the bean; the
                            // JSONObject above is used only to read code and msg.
                            val bean = gson.fromJson(s, InformantCenterBean::class.java)
                            val list = bean.data
                            // Page 1 replaces the adapter data, while later pages are appended to
                            // it.
                            if (pageNo == 1) {
                                binding.refreshLayout.finishRefresh(true)
                                adapter.setList(list)
                            } else {
                                // An empty later page marks the end of the data, so the footer
                                // stops offering more.
                                if (list.isEmpty()) {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                } else {
                                    binding.refreshLayout.finishLoadMore()
                                }
                                adapter.addData(list)
                            }
                            adapter.notifyDataSetChanged()


                            // Load-more is turned off after any empty result, including an empty
                            // first page. The next non-empty result turns it back on.
                            if (list.isEmpty()) {
                                binding.refreshLayout.setEnableLoadMore(false)
                            } else {
                                binding.refreshLayout.setEnableLoadMore(true)
                            }
                        } else {
                            ToastUtils.showToastOnMainThread(jsonObject.getString("msg"))
                            // With an error code, a first-page refresh is still finished as
                            // successful. A later page is finished and its increment undone.
                            if (pageNo == 1) {
                                binding.refreshLayout.finishRefresh(true)
                            } else {
                                binding.refreshLayout.finishLoadMore()
                                pageNo--
                            }

                        }
                        // Runs for both success and error codes. It is skipped on a network error.
                        updateEmptyView()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // Malformed JSON or a missing code goes through the same rollback as a
                        // network error, but the empty view is still refreshed from the current
                        // adapter data.
                        finishFailedLoad()
                        updateEmptyView()
                    }
                }

                override fun onError(e: ApiException) {
                    hideLoading()
                    StringBuilder().append("==").append(e.message)
                    finishFailedLoad()
                    // The error state is shown on the empty view without calling updateEmptyView,
                    // so a RecyclerView that is already visible stays visible.
                    binding.emptyLayout.emptyView.showError()

                }
            })
    }


    /**
     * Fetches the user's submitted complaints for the current pageNo. It follows the same replace,
     * append and rollback rules as loadAgainstMeList.
     */
    fun loadSubmitList() {
        showLoading("加载中...")
        // The request carries only pageNo; the access token and timestamp flags make the client
        // add those fields.
        EasyHttp.post(BaseNetWorkAllApi.GET_MY_SUBMIT_COMPLAINT)
            .params("pageNo", pageNo.toString())
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String>() {

                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(s: String) {
                    hideLoading()

                    StringBuilder().append("==").append(s)
                    var jsonObject: JSONObject? = null
                    try {
                        jsonObject = JSONObject(s)
                        val code = jsonObject.getInt("code")
                        if (code == 0) {
                            val gson = Gson()
                            val bean = gson.fromJson(s, InformantCenterBean::class.java)
                            val list = bean.data
                            if (pageNo == 1) {
                                binding.refreshLayout.finishRefresh(true)
                                // setList drops whatever was shown before, so a refresh never
                                // mixes old and new pages.
                                adapter.setList(list)
                            } else {
                                if (list.isEmpty()) {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                } else {
                                    binding.refreshLayout.finishLoadMore()
                                }
                                adapter.addData(list)
                            }
                            adapter.notifyDataSetChanged()


                            // With no items returned, load-more stays off until a later non-empty
                            // response.
                            if (list.isEmpty()) {
                                binding.refreshLayout.setEnableLoadMore(false)
                            } else {
                                binding.refreshLayout.setEnableLoadMore(true)
                            }
                        } else {
                            ToastUtils.showToastOnMainThread(jsonObject.getString("msg"))
                            if (pageNo == 1) {
                                binding.refreshLayout.finishRefresh(true)
                            } else {
                                binding.refreshLayout.finishLoadMore()
                                // Undoing the increment keeps pageNo on the last page that loaded
                                // successfully.
                                pageNo--
                            }

                        }
                        // Skipped on a network error.
                        updateEmptyView()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        finishFailedLoad()
                        updateEmptyView()
                    }
                }

                override fun onError(e: ApiException) {
                    hideLoading()
                    StringBuilder().append("==").append(e.message)
                    // This is shared with the JSON-error path and decides between ending the
                    // refresh and ending the load-more.
                    finishFailedLoad()
                    binding.emptyLayout.emptyView.showError()

                }
            })
    }


    /**
     * Loading is driven entirely by onResume and the refresh listeners, so nothing is requested
     * here.
     */
    override fun initData() {

    }

}
