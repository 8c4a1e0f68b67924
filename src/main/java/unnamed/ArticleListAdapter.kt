/*
 * Shows every SupportArticle constant as a row in a RecyclerView and passes a tapped row's article
 * to the callback given to the constructor. Each view holder is made once per inflated row and
 * sets itself as that row's debounced click listener. As rows are recycled, the holder is rebound
 * to other articles, so a click reports the article most recently bound to it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ArticleListAdapter(private val articleCallback: (SupportArticle) -> Unit) :
    RecyclerView.Adapter<ArticleListAdapter.ArticleViewHolder>() {

    val items = SupportArticle.values()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val binding = SupportArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArticleViewHolder(binding, articleCallback)
    }

    class ArticleViewHolder(binding: SupportArticleBinding, private val articleCallback: (SupportArticle) -> Unit) :
        BindingViewHolder<SupportArticleBinding, SupportArticle, BaseOrderListener>(binding), View.OnClickListener {

        init {
            binding.root.setDebounceClickListener(clickListener = this)
        }

        override fun onClick(v: View) {
            // Does nothing while no item has been bound yet.
            item?.run { articleCallback(this) }
        }

        override fun onBind(item: SupportArticle) {
            super.onBind(item)
            binding.tvArticleTitle.text = binding.root.context.getString(item.titleResId)
        }
    }

}
