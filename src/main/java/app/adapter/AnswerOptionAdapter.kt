/*
 * Binds each questionnaire option to a row: the option text goes into one TextView whose border
 * drawable switches between a purple and a white line by the option's isSelect flag.
 */
package app.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torteren.secondmoveliveproject.bean.AnswerQuestionnaireBean
import com.yuban.ybapp.R
import com.chad.library.adapter.base.BaseQuickAdapter

class AnswerOptionAdapter : BaseQuickAdapter<AnswerQuestionnaireBean.OptionBean, BaseViewHolder>(R.layout.item_answer_questionnaire) {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: AnswerQuestionnaireBean.OptionBean) {
        val tvProblemContentSelect = holder.getView<TextView>(R.id.tv_problem_content_select)
        // Both branches set a background, so a recycled row never keeps another option's
        // highlight; a changed isSelect shows only after the row is rebound.
        if (item.isSelect){
            tvProblemContentSelect.setBackgroundResource(R.drawable.bg_white_25_radius_10_border_purple_8e_line)
        }else{
            tvProblemContentSelect.setBackgroundResource(R.drawable.bg_white_25_radius_10_border_white_15_line)
        }
        tvProblemContentSelect.text=item.optionText
    }

}
