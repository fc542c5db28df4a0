/*
 * Store detail screen filled from fixed values passed in onCreate. init binds four TextViews and
 * gives two clickable rows their listeners: the address row gets StorefrontDetailAddressListener,
 * and the contacts row gets StorefrontDetailContactsListener with the contactsPhone field.
 * storefrontDetailString builds each line from string resources plus the values. It styles the
 * province part of the shop-name block and sets each TextView.
 */
package com.app.android.rc03.bookstore.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseActivity;
import com.app.android.rc03.bookstore.listener.StorefrontDetailAddressListener;
import com.app.android.rc03.bookstore.listener.StorefrontDetailContactsListener;

/**
 * 门店详情
 */
public class StorefrontDetailActivity extends BaseActivity {

    // 店名
    private TextView detailShopNameTextView;
    // 省市
    private TextView provinceCityTextView;
    // 门店地址
    private TextView addressTextView;
    // 联系人
    private TextView contactsTextView;
    // 联系人电话
    private String contactsPhone = "13800000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 绑定布局资源
        setContentView(R.layout.activity_storefront_detail);
        setTitle(getString(R.string.storefront_detail));

        // init has to run first, because storefrontDetailString writes into the TextView fields it
        // assigns.
        init();
        // The same place string is passed as both province and city. province goes under the shop
        // name, and city goes to the province-city line.
        storefrontDetailString("7天连锁书店", "广西省桂林市", "广西省桂林市",
                "示例区示例路1号", "张三", contactsPhone);
    }

    /**
     * 初始化
     */
    private void init(){
        // 店名
        detailShopNameTextView = findViewById(R.id.activity_storefront_detail_shop_name_textView);

        // 省市
        provinceCityTextView = findViewById(R.id.activity_storefront_detail_province_city_textView);

        // 门店地址
        addressTextView = findViewById(R.id.activity_storefront_detail_address_textView);

        // 联系人
        contactsTextView = findViewById(R.id.activity_storefront_detail_contacts_people_textView);

        // 门店地址
        RelativeLayout address = findViewById(R.id.activity_storefront_detail_address_relativeLayout);
        address.setOnClickListener(new StorefrontDetailAddressListener(this));

        // 联系人电话
        RelativeLayout contactNumberInfo = findViewById(R.id.activity_storefront_detail_contacts_relativeLayout);
        // The listener gets the current string value of contactsPhone, so changing the field later
        // would not reach it.
        contactNumberInfo.setOnClickListener(new StorefrontDetailContactsListener(this,
                contactsPhone));
    }

    /**
     * 设置门店详细字符串
     */
    private void storefrontDetailString(String shopName, String province, String city,
                                        String address, String contacts, String contactPhone){
        // 设置店名
        String s = shopName + getString(R.string.new_line) + province;
        // The grey and size spans start at shopName.length() + 1, which assumes new_line is one
        // character. With the 6-character shop name used here, they start at index 6 + 1 = 7, the
        // first character of the province, and run to the end.
        SpannableStringBuilder shopNameSpannableString = new SpannableStringBuilder(s);
        shopNameSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#636363")), shopName.length() + 1,
                s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan with one int argument is in pixels, so the province text is 24 px
        // whatever the screen density.
        shopNameSpannableString.setSpan(new AbsoluteSizeSpan(24), shopName.length() + 1,
                s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        detailShopNameTextView.setText(shopNameSpannableString);

        // 设置省市
        String province_city = getString(R.string.activity_storefront_province_city) + city;
        // No spans are added here; the builder only wraps the text before setText.
        SpannableStringBuilder province_cityBuilder = new SpannableStringBuilder(province_city);
        provinceCityTextView.setText(province_cityBuilder);

        // 获取门店地址
        String detail = getString(R.string.activity_storefront_detail_address) + address;
        // The address line is the address label resource followed directly by the address value,
        // with no spans.
        SpannableStringBuilder addressBuilder = new SpannableStringBuilder(detail);
        addressTextView.setText(addressBuilder);

        // 获取联系人
        String contactsAndPhone = getString(R.string.activity_storefront_detail_people_contacts) + contacts +
                getString(R.string.new_line) + getString(R.string.activity_storefront_detail_people_phone) + contactPhone;
        // The contact name and the phone are split onto two lines by new_line, each after its own
        // label.
        SpannableStringBuilder contactsBuilder = new SpannableStringBuilder(contactsAndPhone);
        contactsTextView.setText(contactsBuilder);

    }
}
