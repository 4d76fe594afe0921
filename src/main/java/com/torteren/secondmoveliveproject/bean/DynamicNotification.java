/*
 * Notifications on my posts (APP_DYNAMICALERT): per post its image with the comments and likes others made. The item fields of the two lists are read by list adapters that are not in the tree.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

public class DynamicNotification {
    private int code;
    private String msg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String image;
        private List<CommentListDTO> commentList;
        private List<DianzanListDTO> dianzanList;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public List<CommentListDTO> getCommentList() {
            return commentList;
        }

        public List<DianzanListDTO> getDianzanList() {
            return dianzanList;
        }

        /** Someone's comment on the post (the post-detail comment row's names). */
        public static class CommentListDTO {
            private int userId;
            private String nick;
            private String pic;
            private String neirong;
            private String createtime;

            public int getUserId() {
                return userId;
            }

            public String getNick() {
                return nick;
            }

            public String getPic() {
                return pic;
            }

            public String getNeirong() {
                return neirong;
            }

            public String getCreatetime() {
                return createtime;
            }
        }

        /** Someone who liked the post. */
        public static class DianzanListDTO {
            private int userId;
            private String nick;
            private String pic;

            public int getUserId() {
                return userId;
            }

            public String getNick() {
                return nick;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
