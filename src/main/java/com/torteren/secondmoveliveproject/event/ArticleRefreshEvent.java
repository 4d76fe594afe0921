package com.torteren.secondmoveliveproject.event;

import com.torteren.secondmoveliveproject.bean.DynamicBean;

/** Posted when an article's detail screen closes: the article at this list index may have changed. */
public class ArticleRefreshEvent {

    /** Position of the article in the list that opened it; -1 when none was given. */
    public final int index;
    /** The article as it stands now; may be null. */
    public final DynamicBean article;

    public ArticleRefreshEvent(int index, DynamicBean article) {
        this.index = index;
        this.article = article;
    }
}
