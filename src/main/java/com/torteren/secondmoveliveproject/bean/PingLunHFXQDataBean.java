/*
 * Replies of one comment (APP_getDhuifuList): the comment (plimg, plname, pl, plsex, pldianzan) and its replies.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Envelope with a status code, a message and one data object holding the parent comment and its
 * reply list; data is null until assigned.
 */
public class PingLunHFXQDataBean {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The first five fields describe the parent comment and list holds its replies. plimg, plname,
     * pl and plsex have getters only, so they are read-only from outside.
     */
    public static class DataBean {
        private String plimg;
        private String plname;
        private String pl;
        private int plsex;
        /**
         * pldianzan is public with no accessor, unlike every other field here, so callers read and
         * write it directly. As an int it reads 0 when unset.
         */
        public int pldianzan;
        private List<ListBean> list;

        public String getPlimg() {
            return plimg;
        }

        public String getPlname() {
            return plname;
        }

        public String getPl() {
            return pl;
        }

        public int getPlsex() {
            return plsex;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One reply row. All four values, including createtime, are strings, so any date ordering
         * or formatting needs parsing by the caller, and each value may be null.
         */
        public static class ListBean {
            private String nick;
            private String pic;
            private String neirong;
            private String createtime;

            public String getNick() {
                return nick;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getNeirong() {
                return neirong;
            }

            public void setNeirong(String neirong) {
                this.neirong = neirong;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }
    }
}
