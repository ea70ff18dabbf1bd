/*
 * Shows the kept user's name and head image, lets the user pick one new image, and saves through
 * the toolbar's "保存". Without a picked image, only the name is posted to Urls.ModifyUserInfo. With
 * one, the file is first posted as Base64 to Urls.UploadImage, and the returned address goes into
 * the same save call. imagePath is the state shared by onActivityResult, which fills it, and
 * onClick, which chooses the path from it. On a success code the kept user object is updated in
 * place, and then the screen answers and closes.
 */
package com.dordanor.steelfliggy.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.evlero.lib.myframework.base.BaseActivity;
import cn.com.evlero.lib.myframework.config.Constants;
import cn.com.evlero.lib.myframework.imageloder.GlideImageLoader;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.DialogCallback;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.User;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Edits the signed-in user's name and head image. A newly picked image is uploaded first, then
 * the name and the uploaded image's address are saved; the kept user takes them and the screen
 * answers RESULTCODE_USERINFO, the result code MineFragment repaints on.
 */
public class EditUserInfoActivity extends BaseActivity {
    /**
     * Set only after a successful save; leaving through mLeftImg sets no result here.
     */
    public static final int RESULTCODE_USERINFO = 1002;
    /**
     * The picker's request code, checked again in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 100;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mRight)
    TextView mRight;
    @BindView(R.id.headImg)
    SimpleDraweeView headImg;
    @BindView(R.id.edName)
    EditText edName;
    /**
     * The path of the picked head image, "" while none is picked.
     */
    String imagePath = "";

    @Override
    public boolean initToolbar() {
        toolbar.setContentInsetsAbsolute(0, 0);
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTitle.setText("个人信息");
        setSupportActionBar(toolbar);

        mRight.setTextSize(18);
        mRight.setTextColor(ContextCompat.getColor(this, R.color.white));
        mRight.setText("保存");
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Single mode is set, so one image is expected back.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(false);//单选模式
        User user = App.getUserInfo();
        // With no kept user, the name stays empty and the head image keeps its layout default.
        if (user != null) {
            edName.setText(user.getName());
            if (!TextUtils.isEmpty(user.getHeaderUrl())) {
                headImg.setImageURI(user.getHeaderUrl());
            }
        }
    }

    @OnClick({R.id.mLeftImg, R.id.mRight, R.id.rlHead})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftImg:
                finish();
                break;
            case R.id.rlHead:
                startActivityForResult(new Intent(mContext, ImageGridActivity.class), REQUEST_IMAGE);
                break;
            case R.id.mRight:
                // The name is trimmed, so a name of only spaces is refused with the toast.
                String name = edName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(mContext, "请输入昵称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(imagePath)) {
                    modifyUserInfo(name, null);
                } else {
                    uploadImage(name);
                }
                break;
        }
    }

    /**
     * Uploads the picked image as Base64, then saves with the address it is served from.
     */
    private void uploadImage(final String name) {
        // The whole file is read into memory and encoded before the request is built.
        String imgData = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(FileUtils.getFileByPath(imagePath)));
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getLoginUserId());
        map.put("imgData", imgData);
        // The digest covers only the user id, not the image data.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId(), App.salt).toLowerCase());
        OkGo.<NetEntity<String>>post(Urls.UploadImage).params(map).tag(this).execute(new DialogCallback<NetEntity<String>>(mContext) {
            @Override
            public void onSuccess(Response<NetEntity<String>> response) {
                if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                    // A successful upload's data is the address passed on as header; on failure
                    // nothing is saved and the edited name stays on screen.
                    modifyUserInfo(name, response.body().getData());
                } else {
                    Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Saves the name and, when not null, the head image address.
     */
    private void modifyUserInfo(final String name, final String header) {
        Map<String, String> map = new HashMap<>();
        map.put("id", App.getLoginUserId());
        map.put("name", name);
        // A null header leaves the "header" key out, so the request carries the name alone.
        if (header != null) {
            map.put("header", header);
        }
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId(), App.salt).toLowerCase());
        OkGo.<NetEntity<String>>post(Urls.ModifyUserInfo).params(map).tag(this).execute(new DialogCallback<NetEntity<String>>(mContext) {
            @Override
            public void onSuccess(Response<NetEntity<String>> response) {
                if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                    // MineFragment repaints from this same user object.
                    User user = App.getUserInfo();
                    // The kept user may be null; then only the result is set.
                    if (user != null) {
                        user.setName(name);
                        if (header != null) {
                            user.setHeaderUrl(header);
                        }
                    }
                    // This is set before finish so the caller receives the code.
                    setResult(RESULTCODE_USERINFO);
                    finish();
                }
                // Toasted whether or not the save succeeded.
                Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other result leaves imagePath and the preview as they were.
        if (requestCode == REQUEST_IMAGE && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && !images.isEmpty()) {
                // Only the first item is used, and a later pick replaces an earlier one.
                imagePath = images.get(0).path;
                // The preview shows the local file, not an uploaded address, until the save.
                headImg.setImageURI(Uri.fromFile(new File(imagePath)));
            }
        }
    }
}
