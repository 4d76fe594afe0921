/*
 * Runs a paged preference questionnaire and submits the answers. The question list comes from
 * LoginViewModel's questionnaire LiveData and is shown one question at a time, with its options in
 * a RecyclerView. Each tap on an option is written back into questionList and moves to the next
 * question. After the last question, all answers are posted as JSON, and on success
 * LauncherPayActivity opens with the pay config and close-button flag this screen received.
 * questionIndex is 1-based state shared by showQuestion, the option click handler and the
 * previous-question button.
 */
package com.torteren.secondmoveliveproject.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AnswerOptionAdapter
import com.torteren.secondmoveliveproject.activity.login.LauncherPayActivity
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.AnswerQuestionnaireBean
import com.torteren.secondmoveliveproject.bean.login.LauncherPayConfigBean
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.yuban.ybapp.R
import databinding.AnswerQuestionnaireBinding
import viewmodel.LoginViewModel
import org.json.JSONArray
import org.json.JSONObject

class AnswerQuestionnaireAct : BaseActivityNew() {
    
    private val binding by lazy { AnswerQuestionnaireBinding.inflate(layoutInflater) }
    
    /**
     * One adapter serves every question; showQuestion replaces its list each time the question
     * changes.
     */
    private val adapter by lazy { AnswerOptionAdapter(); }
    
    /**
     * 1-based position of the shown question: 1..questionList.size while answering, and size + 1
     * means every question has been answered.
     */
    private var questionIndex = 1
    
    private val questionList = ArrayList<AnswerQuestionnaireBean>()
    
    /**
     * The question the adapter is currently showing; the click handler reads its choiceType.
     */
    private var curQuestion : AnswerQuestionnaireBean? = null
    
    /**
     * Taken from the launching intent and forwarded unchanged to LauncherPayActivity after a
     * successful submit.
     */
    private var payData: LauncherPayConfigBean? = null
    
    private lateinit var configVM: LoginViewModel
    
    private var isShowCloseBtn = false
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setTransparentStatusBar(true)
        
        // getQuestions must run before initView, because it creates configVM, which initView uses
        // to send the request; the observer is therefore registered before any result arrives.
        getQuestions()
        initData()
        initView()
    }
    
    @SuppressLint("NotifyDataSetChanged")
    private fun getQuestions() {
        configVM = LoginViewModel()

        configVM.questionnaireLiveData().observe(this) {
            if (it.code == 0){
                val list = it.data
                // An empty list shows the empty view and never calls showQuestion, so nothing can
                // be answered or submitted.
                if(list.size == 0){
                    binding.rvOptions.visibility = View.GONE
                    binding.emptyLayout.emptyView.visibility = View.VISIBLE
                    binding.emptyLayout.emptyView.showEmpty()
                }else{
                    binding.rvOptions.visibility = View.VISIBLE
                    binding.emptyLayout.emptyView.visibility = View.GONE

                    questionList.addAll(list)

                    showQuestion()
                }
            }else{
                binding.rvOptions.visibility = View.GONE
                binding.emptyLayout.emptyView.visibility = View.VISIBLE
                binding.emptyLayout.emptyView.showEmpty()
                MainThreadUtils.showToastOnMainThread(it.msg)
            }
        }
    }
    
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun showQuestion() {
        // Clamps an index past the end and redraws nothing; for example, with 3 questions an index
        // of 4 is reset to 3.
        if (questionIndex > questionList.size) {
            questionIndex = questionList.size
            return
        }
        // The previous-question button is hidden on the first question, so the index cannot be
        // stepped below 1.
        binding.titleBar.tvRight.visibility = if(questionIndex == 1) View.GONE else View.VISIBLE
        
        // The progress label reads the position over the total, for example (2/5).
        binding.tvProgress.text = "喜好选择（$questionIndex/${questionList.size}）"
        
        // Converts the 1-based index to a list position.
        val questionBean = questionList[questionIndex - 1]
        curQuestion = questionBean
        questionBean?.let {
            adapter.setList(it.options)
            adapter.notifyDataSetChanged()
            binding.tvQuestionTitle.text = it.title
        }
    }
    
    private fun submitAnswer() {
        // Builds {"questionCategory":"front","answers":[{"questionId":…,"optionIds":[…]}]}, with
        // one entry per question; a question with nothing selected sends an empty optionIds array.
        val jsonObject = JSONObject()
        jsonObject.put("questionCategory", "front")
        val jsonArray = JSONArray()
        questionList.forEach { question ->
            val questionJson = JSONObject()
            val optionIds = JSONArray()
            question.options.forEach { option ->
                if (option.isSelect) {
                    optionIds.put(option.id)
                }
            }
            questionJson.put("questionId", question.id)
            questionJson.put("optionIds", optionIds)
            jsonArray.put(questionJson)
        }
        jsonObject.put("answers", jsonArray)
        EasyHttp.post(BaseNetWorkAllApi.SUBMIT_ANSWER)
            .upJson(jsonObject.toString())
            .execute(object: SimpleCallBack<String>(){
                @SuppressLint("LongLogTag")
                override fun onSuccess(s: String) {
                    dismissLoading()
                    try {
                        val mainJson = JSONObject(s)
                        val code = mainJson.getInt("code")
                        // Code 0 opens the pay screen and finishes this one, so Back does not
                        // return to the questionnaire; any other code shows the server's msg.
                        if (code == 0) {
                            val intent = Intent(this@AnswerQuestionnaireAct, LauncherPayActivity::class.java)
                            intent.putExtra("pay_data", payData)
                            intent.putExtra("is_show_close_btn", isShowCloseBtn)
                            startActivity(intent)
                            finish()
                        } else {
                            MainThreadUtils.showToastOnMainThread(mainJson.getString("msg"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: ApiException) {
                    dismissLoading()
                    MainThreadUtils.showToastOnMainThread(e.message ?: "")
                }
            })
    }
    
    private fun initData() {
        // The cast runs only when the extra exists, so payData stays null when it is absent.
        val dp = intent.getSerializableExtra("pay_data")
        if (dp != null) {
            payData = dp as LauncherPayConfigBean
        }
        isShowCloseBtn = intent.getBooleanExtra("is_show_close_btn", false)
    }
    
    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        binding.titleBar.ivRight.visibility = View.GONE
        binding.titleBar.tvRight.visibility = if (questionIndex == 1) View.GONE else View.VISIBLE
        // The title bar's right text acts as a previous-question button.
        binding.titleBar.tvRight.text = "上一题"
        binding.titleBar.tvRight.setTextColor(resources.getColor(R.color.black45))
        // Going back redraws the earlier question, and its stored selections reappear because they
        // were saved into questionList.
        binding.titleBar.tvRight.setOnClickListener {
            questionIndex--
            showQuestion()
        }
        binding.titleBar.backButton.setOnClickListener { finish() }

        binding.rvOptions.layoutManager = LinearLayoutManager(this)
        binding.rvOptions.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (questionIndex > questionList.size) questionIndex = questionList.size
            if (curQuestion != null) {
                // choiceType 1 is single choice: every option is cleared before the toggle. With A
                // selected, tapping B leaves only B selected. Other types toggle only the tapped
                // option.
                if(curQuestion!!.choiceType == 1){
                    for (option in adapter.data){
                        option.isSelect = false
                    }
                }
                adapter.data[position].isSelect = !adapter.data[position].isSelect

                // 更新 questionList 中对应的项 (a copy: setList refills the adapter's own list with the next question)
                questionList[questionIndex - 1].options = ArrayList(adapter.data)
            }
            
            // Every tap advances. With 3 questions, a tap on question 3 sets the index to 4, which
            // fails the check below and triggers submitAnswer.
            questionIndex++
            if (questionIndex <= questionList.size) {
                showQuestion()
            } else {
                submitAnswer()
            }
        }
        // Sent last, after the adapter, the listeners and the observer are in place.
        configVM.requestQuestionnaire()
    }
}
