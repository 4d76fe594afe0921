/*
 * Lists the visitors of one circle, taken from a CircleBean passed under "data". initData asks
 * CircleViewModel for a page of visitors using the current user's id from personalData and the
 * circle's id. The observer then puts the returned list into CircleVisitorAdapter2. page and
 * pageSize feed that request, and the observer uses page to decide whether to replace or extend
 * the list.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.CircleVisitorAdapter2
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.WrapperBean
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.bean.circle.CircleVisitorBean
import com.torteren.secondmoveliveproject.utils.ToastUtils
import databinding.LookAtMeBinding
import viewmodel.CircleViewModel
import java.util.ArrayList

class LookAtMeActivity  : BaseActivityNew() {

    lateinit var binding: LookAtMeBinding
    lateinit var viewModel: CircleViewModel
    var circleBean: CircleBean? = null
    lateinit var  adapter: CircleVisitorAdapter2

    /**
     * 1-based; the observer treats page 1 as a fresh load.
     */
    var page = 1
    var pageSize = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LookAtMeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)

        // Order matters: observeViewModel creates viewModel, which initData uses, and initView
        // creates the adapter that the observer writes to.
        observeViewModel()
        setListeners()
        initView()
        initData()
    }

    private fun setListeners() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun observeViewModel() {
        viewModel = CircleViewModel()

        viewModel.getVisitorListData().observe(this) { wrap: WrapperBean<ArrayList<CircleVisitorBean>> ->
            if (wrap.code == 0) {
                if (page == 1) {
                    // On page 1 the adapter takes the returned list itself; on any later page the
                    // new items are appended to it.
                    adapter.visitors = wrap.data
                } else {
                    adapter.visitors.addAll(wrap.data)
                }
                adapter.notifyDataSetChanged()
            } else {
                ToastUtils.showToastOnMainThread(wrap.msg)
            }
        }
    }

    private fun initData() {
        intent.extras.let {
            val serializable = intent.getSerializableExtra("data")
            serializable?.let {
                circleBean = serializable as CircleBean
            }

            // Both ids are sent as strings; circleBean!! throws if the intent had no "data" extra.
            viewModel.getVisitorList(page, pageSize, "" + personalData!!.id, "" + circleBean!!.id)
        }
    }

    private fun initView() {
        adapter = CircleVisitorAdapter2(this)
        binding.recyclerView.adapter = adapter
        // A vertical linear layout shows one visitor row under another.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }
}
