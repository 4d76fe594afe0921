/*
 * An article to publish (article ViewModel publish): the body sits in the inner Article, which is created through an ArticleModel instance (Kotlin: ArticleModel().Article()).
 */
package com.torteren.secondmoveliveproject.bean;

public class ArticleModel {
    private Article article;

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    /**
     * The article itself: headline, description, body, cover image (image1), category and the
     * author's id. An inner (non-static) class, as the publisher creates it through an ArticleModel.
     */
    public class Article {
        private String userId;
        private String articleType;
        private String headline;
        private String describe;
        private String content;
        private String image1;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getArticleType() {
            return articleType;
        }

        public void setArticleType(String articleType) {
            this.articleType = articleType;
        }

        public String getHeadline() {
            return headline;
        }

        public void setHeadline(String headline) {
            this.headline = headline;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage1() {
            return image1;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }
    }
}
