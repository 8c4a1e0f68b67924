/*
 * A RecyclerView adapter that shows a fixed five-page questionnaire: position 0 is a welcome page,
 * positions 1 to 3 show questions taken from items, and position 4 summarises them. Each view
 * holder connects its buttons to the shared PageListener. The welcome button and a correct answer
 * call nextPage(false), while the summary submit calls nextPage(true). A wrong answer does not
 * advance the page; it appends the answer's message in the warning colour to the wrong option.
 * setItems must supply at least three questions before pages 1 to 4 are bound.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.investor.R
import com.google.android.material.radiobutton.MaterialRadioButton
import unnamed.QuestionnaireItemBinding as ItemQuestionnaireQuestionBinding

class QuestionnaireAdapter(private val nextPageListener: PageListener) :
    RecyclerView.Adapter<QuestionnaireAdapter.BaseViewHolder>() {

    /**
     * Replaced as a whole by setItems and empty until then, so binding any page after the welcome
     * page before that call indexes out of range.
     */
    private var items: MutableList<Questionnaire.Question> = mutableListOf()

    private fun getSummaries(items: List<Questionnaire.Question>): List<String> =
        items.map { it.summary }

    fun setItems(list: List<Questionnaire.Question>) {
        this.items = list.toMutableList()
        // A full refresh is needed because the item count stays at ITEMS_COUNT whatever the list
        // size, so only a rebind shows the new questions.
        notifyDataSetChanged()
    }

    /**
     * Steps 0 is welcome; step ITEMS_COUNT - 1 is summary.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The holder class was already chosen by getItemViewType, so checking it here selects the
        // matching bind overload.
        if (holder is SummaryViewHolder) {
            holder.bind(getSummaries(items), nextPageListener)
        } else if (holder is QuestionViewHolder) {
            // Shifted by one because position 0 is the welcome page, so position 1 binds items[0]
            // and position 3 binds items[2].
            holder.bind(items[position - 1], position, nextPageListener)
        } else if (holder is WelcomeViewHolder) {
            holder.bind(nextPageListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            // The view types are layout resource IDs, so one value names both the view type and
            // the layout that is inflated.
            TYPE_SUMMARY -> {
                val binding = ItemQuestionnaireSummaryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SummaryViewHolder(binding)
            }
            TYPE_WELCOME -> {
                val binding =
                    ItemQuestionnaireGetStartedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                WelcomeViewHolder(binding)
            }
            else -> {
                val binding = ItemQuestionnaireQuestionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                QuestionViewHolder(binding)
            }
        }

    /**
     * Fixed at one welcome page, three questions and one summary, whatever the size of items.
     */
    override fun getItemCount(): Int = ITEMS_COUNT // Questions + Summary + GetStarted

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> TYPE_WELCOME
        // With ITEMS_COUNT at 5, position 4 is the summary and positions 1 to 3 fall through to
        // questions.
        ITEMS_COUNT - 1 -> TYPE_SUMMARY
        else -> TYPE_QUESTION
    }

    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class SummaryViewHolder(
        val binding: ItemQuestionnaireSummaryBinding
    ) : BaseViewHolder(binding.root) {

        fun bind(summaries: List<String>, nextPageListener: PageListener) {
            // Reads the first three summaries, so a list shorter than three throws
            // IndexOutOfBoundsException.
            binding.tvSummaryO1Text.text = summaries[0]
            binding.tvSummaryO2Text.text = summaries[1]
            binding.tvSummaryO3Text.text = summaries[2]

            // A new listener is set on each bind, replacing the one left by an earlier bind of a
            // recycled holder.
            binding.btnSubmit.setOnClickListener(
                SummarySubmitClickListener(
                    nextPageListener
                )
            )

        }

        private class SummarySubmitClickListener(private val nextPageListener: PageListener) : View.OnClickListener {

            /**
             * This is the only call in the adapter that passes true to nextPage.
             */
            override fun onClick(v: View?) = nextPageListener.nextPage(true)
        }
    }

    class WelcomeViewHolder(
        val binding: ItemQuestionnaireGetStartedBinding
    ) : BaseViewHolder(binding.root) {
        fun bind(nextPageListener: PageListener) {
            binding.btnGetStarted.setOnClickListener(
                GetStartedClickListener(nextPageListener)
            )
        }

        private class GetStartedClickListener(private val nextPageListener: PageListener) : View.OnClickListener {
            override fun onClick(v: View?) = nextPageListener.nextPage(false)
        }
    }

    class QuestionViewHolder(
        val binding: ItemQuestionnaireQuestionBinding
    ) : BaseViewHolder(binding.root) {

        /**
         * Assigned only inside the submit click handler, and read there right after it is
         * assigned.
         */
        private lateinit var answer: Questionnaire.Answer
        private lateinit var wrongAnswerButton: MaterialRadioButton

        /**
         * Colours only the last character. For example, a four-character text gets a span from 3
         * to 4.
         */
        private fun highlightPageNumber(text: String): SpannableString {
            val result = SpannableString(text)
            val color = binding.root.context.colorThemed(R.attr.colorExtraDarkGrey)
            result.setSpan(
                ForegroundColorSpan(color),
                text.length - 1,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return result
        }

        private fun highlightWrongAnswer(
            answer: CharSequence,
            message: String
        ): SpannableString {
            // The span runs from answer.length, which is the newline, to the end of the text. For
            // example, answer "Yes" with message "No" gives "Yes\nNo" of length 6 and a span from
            // 3 to 6.
            val text = "$answer\n$message"
            val result = SpannableString(text)
            val color = binding.root.context.colorThemed(R.attr.colorWarning)
            result.setSpan(
                ForegroundColorSpan(color),
                answer.length,
                answer.length + (message.length + 1),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return result
        }

        fun bind(
            question: Questionnaire.Question,
            position: Int,
            nextPageListener: PageListener
        ) {
            // The button of the answer that is not the clue gets the warning text
            wrongAnswerButton = if (!question.answers[0].clue) {
                binding.rb1
            } else {
                binding.rb2
            }

            // Uses the adapter position as the current step and 3 as the total, which matches the
            // three question positions.
            binding.tvPageNumber.text = highlightPageNumber(
                binding.root.resources.getString(
                    R.string.questionnaire_quiz_steps_placeholder,
                    position,
                    3
                )
            )
            binding.tvQuestion.text = question.value
            binding.rb1.text = question.answers[0].value
            binding.rb2.text = question.answers[1].value
            // Each Answer is stored in its button's tag so the submit handler can get back the
            // chosen answer from the checked id.
            binding.rb1.tag = question.answers[0]
            binding.rb2.tag = question.answers[1]

            // Set up RadioGroup listener
            binding.rgAnswers.setOnCheckedChangeListener { _, _ ->
                binding.btnSubmit.isEnabled = true
            }

            // If no radio button is checked, the handler throws IllegalArgumentException.
            binding.btnSubmit.setOnClickListener { _: View ->
                // Get the tag associated with the currently selected RadioButton
                answer = when (binding.rgAnswers.checkedRadioButtonId) {
                    R.id.rb1 -> binding.rb1.tag as Questionnaire.Answer
                    R.id.rb2 -> binding.rb2.tag as Questionnaire.Answer
                    else -> throw IllegalArgumentException("No button associated with the tag")
                }
                // A clue answer advances the page. Any other answer stays on this page, and a null
                // message becomes empty text, which leaves only a coloured newline.
                if (answer.clue) {
                    nextPageListener.nextPage(false)
                } else {
                    wrongAnswerButton.text = highlightWrongAnswer(
                        answer.value,
                        answer.message ?: ""
                    )
                }
            }
        }
    }

    companion object {
        private const val ITEMS_COUNT = 5

        /**
         * The three layout IDs act as view types, which getItemViewType and onCreateViewHolder
         * both depend on.
         */
        private val TYPE_SUMMARY = R.layout.item_questionnaire_summary
        private val TYPE_QUESTION = R.layout.item_questionnaire_question
        private val TYPE_WELCOME = R.layout.item_questionnaire_get_started
    }
}
