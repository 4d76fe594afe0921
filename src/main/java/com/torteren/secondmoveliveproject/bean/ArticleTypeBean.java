/*
 * One article category offered when publishing an article; articleType is both its label and the value sent.
 */
package com.torteren.secondmoveliveproject.bean;

public class ArticleTypeBean {
    private String articleType;

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }
}
