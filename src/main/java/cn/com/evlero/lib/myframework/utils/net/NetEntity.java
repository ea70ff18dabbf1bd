package cn.com.evlero.lib.myframework.utils.net;

/**
 * The envelope of every answer: {"code":..,"message":..,"data":..}. code is
 * Constants.NetCode.SUCCESS on success; message tells what went wrong otherwise.
 */
public class NetEntity<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
