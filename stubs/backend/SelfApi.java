// Stand-in backend (stubs/backend): the caller's own switches (do-not-disturb, balance, profile video, attribute).
package backend;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

import java.util.List;

/**
 * The signed-in user's own settings that CertificationViewModel changes:
 * <ul>
 * <li>APP_UPDATE_DISTURB: state "2" turns do-not-disturb on, "1" off; shown as the profile's
 * {@code isdisturb} (2 on, 1 off); data is the new state (true = on);
 * <li>APP_QUERY_BALANCE: the diamonds the account holds ({@code {diamonds}}, text);
 * <li>APP_UPDATE_VIDEO: a multipart "video" file becomes the profile video (kept in the file
 * store, data = its URL); no file removes it (data "");
 * <li>APP_UPDATE_DEFINITION: the profile attribute (玩搭子 ...), at most 10 characters.
 * </ul>
 */
public final class SelfApi implements Area {

    public static final String DISTURB = "isdisturb";
    public static final String VIDEO = "video";

    @Override
    public void register(BackendServer s) {
        s.route(APP_UPDATE_DISTURB, r -> {
            User u = r.requireUser();
            String state = r.str("state");
            if (!state.equals("1") && !state.equals("2")) throw ApiError.fail("参数错误");
            u.extra.put(DISTURB, Integer.parseInt(state));
            return Reply.of(0, state.equals("2") ? "已开启免打扰" : "已关闭免打扰", state.equals("2"));
        });
        s.route(APP_QUERY_BALANCE, r -> {
            User u = r.requireUser();
            return Json.obj("diamonds", String.valueOf(u.diamonds));
        });
        s.route(APP_UPDATE_VIDEO, r -> {
            User u = r.requireUser();
            List<Req.Part> parts = r.files("video");
            if (parts.isEmpty()) {
                u.extra.put(VIDEO, "");
                return Reply.of(0, "视频已删除", "");
            }
            Req.Part p = parts.get(0);
            if (p.bytes.length == 0) throw ApiError.fail("视频文件为空");
            String url = StaticApi.files(r.server).put(r.server, p.fileName == null ? "video.mp4" : p.fileName, p.bytes, p.contentType);
            u.extra.put(VIDEO, url);
            return Reply.of(0, "上传成功", url);
        });
        s.route(APP_UPDATE_DEFINITION, r -> {
            User u = r.requireUser();
            String definition = r.str("definition").trim();
            if (definition.isEmpty()) throw ApiError.fail("请选择属性");
            if (definition.length() > 10) throw ApiError.fail("属性不能超过10个字");
            u.definition = definition;
            return Reply.of(0, "修改成功", null);
        });
    }
}
