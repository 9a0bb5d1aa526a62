/*
 * Asynchronous LINE SDK operations, each returning a Task: access token, login state, profile and
 * open chat room info.
 */
package app.almerio;

import app.model2.CategoryLabel;
import app.tasks.Task;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.openchat.OpenChatRoomInfo;

public interface LineApi {

    Task<LineAccessToken> getAccessToken();

    Task<Boolean> isLoggedIn();

    Task<?> getProfile();

    Task<OpenChatRoomInfo> getOpenChatRoomInfo(CategoryLabel openChatUrl);
}
