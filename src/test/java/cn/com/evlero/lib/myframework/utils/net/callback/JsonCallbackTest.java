/*
 * Passes a hand-built OkHttp response holding a list envelope through
 * DialogCallback.convertResponse, then checks the parsed NetEntity. The anonymous subclass fixes
 * NetEntity<List<MaineEntity>> in its class declaration, and the parse reads its target type from
 * there. onSuccess stays empty because no request is ever run.
 */
package cn.com.evlero.lib.myframework.utils.net.callback;

import static org.junit.Assert.assertEquals;

import com.dordanor.steelfliggy.entity.MaineEntity;
import com.lzy.okgo.model.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * JsonCallback parses the body into the full generic type named by the caller's anonymous class.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest {

    @Test
    public void dialogCallbackParsesAListEnvelopeIntoItsEntities() throws Throwable {
        // Code 200 and one entity, whose title and infoType are read back after the parse.
        String json = "{\"code\":200,\"message\":\"\",\"data\":[{\"id\":\"7\",\"title\":\"挖掘机出租\",\"infoType\":\"2\"}]}";
        okhttp3.Response raw = new okhttp3.Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), json))
                .build();

        // convertResponse is called directly on the raw response, with the application as context.
        NetEntity<List<MaineEntity>> entity = new DialogCallback<NetEntity<List<MaineEntity>>>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(Response<NetEntity<List<MaineEntity>>> response) {
            }
        }.convertResponse(raw);

        assertEquals(200, entity.getCode());
        MaineEntity first = entity.getData().get(0);
        assertEquals("挖掘机出租", first.getTitle());
        assertEquals("2", first.getInfoType());
    }
}
