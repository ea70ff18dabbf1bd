package cn.com.evlero.lib.myframework.utils.net.callback;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Parses the answer's JSON body with fastjson into the type the caller names, e.g.
 * {@code new JsonCallback<NetEntity<List<MaineEntity>>>() {...}}. The type is read from the
 * anonymous subclass's generic superclass, so nested generics keep their element types; it also
 * works through DialogCallback and other subclasses.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        return JSON.parseObject(body.string(), resultType());
    }

    /**
     * The type argument given by the nearest parameterised superclass of the caller's class.
     */
    private Type resultType() {
        Class<?> c = getClass();
        while (!(c.getGenericSuperclass() instanceof ParameterizedType)) {
            c = c.getSuperclass();
        }
        return ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
