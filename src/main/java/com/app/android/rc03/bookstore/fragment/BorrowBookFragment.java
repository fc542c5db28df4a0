/*
 * Builds the borrow tab. It shows a header without a back button, a looping image carousel, the
 * list of books on loan and an add-borrow button. The carousel adapter reports Integer.MAX_VALUE
 * pages and maps each page to one of three shared ImageViews by position modulo the image count. A
 * page listener updates three dot radio buttons. Auto-scroll follows the lifecycle: onResume
 * creates a handler and posts its first message after 2000 ms, and onPause clears that handler's
 * messages, so onPause relies on onResume having run.
 */
package com.app.android.rc03.bookstore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.adapter.BorrowBookFragmentListViewAdapter;
import com.app.android.rc03.bookstore.data.AddBorrowData;
import com.app.android.rc03.bookstore.handler.BorrowBookFragmentViewPagerHandler;
import com.app.android.rc03.bookstore.listener.BorrowBookFragmentAddButtonOnClickListener;
import com.app.android.rc03.bookstore.listener.BorrowBookFragmentViewPagerOnClickListener;
import com.app.android.rc03.bookstore.listener.BorrowBookFragmentViewPagerOnPageChangeListener;
import com.app.android.rc03.bookstore.listener.IntentSettingListener;

import java.util.ArrayList;
import java.util.List;

// 借书Fragment
public class BorrowBookFragment extends Fragment {

    private View view;
    private ViewPager viewPager;
    private List<View> imageList;
    private BorrowBookFragmentViewPagerHandler handler;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_borrow_book, container, false);
        // init reads everything through the view field, so view must be assigned before this call.
        init();
        return view;
    }

    private void init() {
        // 标题
        TextView title = view.findViewById(R.id.head_title);
        title.setText(getString(R.string.foot_borrow_book));
        // 主界面不显示返回键
        view.findViewById(R.id.head_back).setVisibility(View.GONE);

        // 设置
        ImageButton settingImageButton = view.findViewById(R.id.head_setting_imageButton);
        settingImageButton.setOnClickListener(new IntentSettingListener(this));

        initViewPager();

        // 借阅列表
        ListView listView = view.findViewById(R.id.fragment_borrow_book_listView);
        listView.setAdapter(new BorrowBookFragmentListViewAdapter(getList(), getActivity()));

        // 添加借阅
        Button addButton = view.findViewById(R.id.fragment_borrow_book_add_button);
        addButton.setOnClickListener(new BorrowBookFragmentAddButtonOnClickListener(this));
    }

    // 轮播图
    private void initViewPager() {
        // One ImageView is created per drawable. The adapter's modulo uses imageList.size(), so
        // adding an image changes the cycle length, while the three dots stay fixed.
        int[] images = {R.drawable.shu, R.drawable.ren, R.drawable.yuan};
        imageList = new ArrayList<>();
        for (int image : images) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(image);
            imageView.setOnClickListener(new BorrowBookFragmentViewPagerOnClickListener(getActivity()));
            imageList.add(imageView);
        }

        List<RadioButton> radioButtons = new ArrayList<>();
        radioButtons.add(view.findViewById(R.id.fragment_borrow_book_dot1_radioButton));
        radioButtons.add(view.findViewById(R.id.fragment_borrow_book_dot2_radioButton));
        radioButtons.add(view.findViewById(R.id.fragment_borrow_book_dot3_radioButton));

        viewPager = view.findViewById(R.id.fragment_borrow_book_viewPager);
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new BorrowBookFragmentViewPagerOnPageChangeListener(radioButtons, imageList));
        // 从中间开始，左右都能滑动
        int middle = Integer.MAX_VALUE / 2;
        // Subtracting middle % size makes the start page show image 0. MAX_VALUE is 2147483647, so
        // middle is 1073741823, which is already divisible by 3, and the start page is 1073741823.
        viewPager.setCurrentItem(middle - middle % imageList.size());
    }

    // 页面显示时开始轮播
    @Override
    public void onResume() {
        super.onResume();
        // A fresh handler is created on each resume and gets the pager and a true flag. The class
        // of that handler decides how each message moves the pager.
        handler = new BorrowBookFragmentViewPagerHandler(viewPager, true);
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    // 页面离开时停止轮播
    @Override
    public void onPause() {
        super.onPause();
        // Passing null removes every pending callback and message of this handler, so no scroll
        // step fires while the fragment is paused.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 借阅中的图书
     */
    private List<AddBorrowData> getList() {
        String[] names = {"梁 上缘一", "围城", "黄金岁月"};
        List<AddBorrowData> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            AddBorrowData addBorrowData = new AddBorrowData();
            addBorrowData.setBookImage(R.drawable.shu);
            addBorrowData.setBookName(names[i]);
            addBorrowData.setBookState("借阅中");
            // Remaining days grow by ten per book: i = 0, 1 and 2 give 10, 20 and 30.
            addBorrowData.setTimeRemaining(10 * (i + 1));
            list.add(addBorrowData);
        }
        return list;
    }

    // 轮播图Adapter，页数远多于图片数，循环显示
    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page number modulo the image count picks the view; for example, page 1073741824
            // gives 1 and shows the second image.
            View imageView = imageList.get(position % imageList.size());
            // 同一图片可能仍在旧位置上，先移出再加入
            if (imageView.getParent() != null) {
                ((ViewGroup) imageView.getParent()).removeView(imageView);
            }
            container.addView(imageView);
            // Tagging the view with its page lets destroyItem tell whether the view still belongs
            // to the page being destroyed.
            imageView.setTag(position);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // 图片可能已被新位置使用，只移出仍属于该位置的图片
            View imageView = (View) object;
            // If page 0's view has already been reused for page 3, its tag reads 3, so destroying
            // page 0 leaves it in place. Integer.valueOf boxes the position so that equals can
            // compare it with the Integer tag.
            if (Integer.valueOf(position).equals(imageView.getTag())) {
                container.removeView(imageView);
            }
        }
    }
}
