/*
 * Shows a horizontally paged banner of remote images that advances by itself every few seconds and
 * marks the current page on an indicator bar. bindBannerInfo takes the list, sets visibility and
 * the indicator count, and hands the list to the inner adapter. The adapter builds one
 * ImageSwitcher per position, shows the default drawable at once, then loads the image named by
 * the subclass's getBannerItemImageUrl. Auto-scroll is one delayed Handler post. The page listener
 * removes the post while the pager reports state 1 and posts it again at state 0. Subclasses
 * supply the image URL and the click action for each item.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import com.norlatix.common.component.ViewPagerEx;
import com.norlatix.common.data.Image;
import com.xiaomi.payment.platform.R;

import java.util.ArrayList;

import braneto.view.PagerAdapter;
import braneto.view.ViewPager.OnPageChangeListener;

public abstract class CommonBannerView extends FrameLayout {
    CommonBannerPagerAdapter mPagerAdapter;
    protected ArrayList mBannerInfoList;
    Drawable mDefaultImage;
    ViewPagerEx mViewPager;
    
    ViewPagerIndicatorBar mViewPagerIndicatorBar;
    private OnPageChangeListener mOnPageChangeListener;
    /**
     * Moves one page forward and wraps after the last one, for example count 3 and current 2 gives
     * page 0. It does not post itself again; the next delay is scheduled only through
     * startAutoScrollViewPager. It is only posted when the count is above 1, so the modulo never
     * sees zero.
     */
    private Runnable mScrollToNextPageRunnable = new Runnable() {
        public void run() {
        	int currentItem = mViewPager.getCurrentItem();
        	int count = mPagerAdapter.getCount();
        	int nextItem = ((currentItem + 1) % count);
        	mViewPager.setCurrentItem(nextItem);
        }    
    };
    /**
     * Delay in milliseconds between automatic page moves.
     */
    private int mScrollInterval = 3000;
    private Handler mHandler;
    
    public CommonBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOnPageChangeListener = new OnPageChangeListener() {
        	
            public void onPageScrollStateChanged(int state) {
            	if (state == 1) {
            		stopAutoScrollViewPager();
            	} else if (state == 0) {
            		startAutoScrollViewPager();
            	}
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Keeps the indicator in step with the page, whether it was dragged or moved by the
            // timer.
            public void onPageSelected(int position) {
            	mViewPagerIndicatorBar.setSelected(position);
            }
            
        };
        mHandler = new Handler();
        // Shown in each page until its real image has loaded, and kept if the URL is empty.
        mDefaultImage = context.getResources().getDrawable(R.drawable.mibi_banner_image_default);
    }
    
    protected abstract void onBannerItemClick(View view, Object item);
    
    protected abstract String getBannerItemImageUrl(Object item);
    
    /**
     * Needs onFinishInflate to have run first, because the pager and indicator bar are looked up
     * there. A null or empty list hides the whole banner and leaves the adapter and timer
     * untouched.
     */
    public void bindBannerInfo(ArrayList bannerInfoList) {
        mBannerInfoList = bannerInfoList;
        if (mBannerInfoList == null || mBannerInfoList.size() <= 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // A single item needs no indicator, and startAutoScrollViewPager will not post for a count
        // of 1.
        if (mBannerInfoList.size() == 1) {
        	mViewPagerIndicatorBar.setVisibility(View.GONE);
        } else {
        	mViewPagerIndicatorBar.setVisibility(View.VISIBLE);
        	mViewPagerIndicatorBar.setIndicatorNum(mBannerInfoList.size());
        }
        if (mPagerAdapter == null) {
        	mPagerAdapter = new CommonBannerPagerAdapter();
        }
        mViewPager.setAdapter(mPagerAdapter);
        mPagerAdapter.updateData(bannerInfoList);
        // Removing before posting leaves at most one pending scroll, even when data is bound
        // again.
        stopAutoScrollViewPager();
        startAutoScrollViewPager();
    }
    
    /**
     * Both start and stop read the adapter, so they rely on bindBannerInfo having created it.
     */
    final void startAutoScrollViewPager() {
    	if (mPagerAdapter.getCount() > 1) {
    		mHandler.postDelayed(mScrollToNextPageRunnable, mScrollInterval);
    	}
    }
    
    final void stopAutoScrollViewPager() {
    	if (mPagerAdapter.getCount() > 1) {
    		mHandler.removeCallbacks(mScrollToNextPageRunnable);
    	}
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        mViewPager = (ViewPagerEx) findViewById(R.id.viewpager);
        mViewPager.setOnPageChangeListener(mOnPageChangeListener);
        mViewPagerIndicatorBar = (ViewPagerIndicatorBar) findViewById(R.id.indicatorBar);
    }

    public class CommonBannerPagerAdapter extends PagerAdapter {

    	protected ArrayList mDataList;
    	private SparseArray mImageSwitcherCache;
    	private SparseArray mImageViewCache;

    	protected CommonBannerPagerAdapter() {
    		mImageSwitcherCache = new SparseArray();
    		mImageViewCache = new SparseArray();
    	}

        public void destroyItem(ViewGroup container, int position, Object object) {
            if (!(object instanceof View))
                return;
            View root = (View) object;
            mImageViewCache.remove(position);
            container.removeView(root);
        }

        public int getCount() {
        	int count = 0;
        	if (mDataList != null) {
        		count = mDataList.size();
        	}
            return count;
        }

        public boolean hasActionMenu(int position) {
            return false;
        }

        /**
         * Reuses the cached switcher for this position when one exists.
         */
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageSwitcher root = (ImageSwitcher) mImageSwitcherCache.get(position);
            if (root == null) {
                LayoutInflater inflater = LayoutInflater.from(CommonBannerView.this.getContext());
                root = (ImageSwitcher) inflater.inflate(R.layout.mibi_home_grid_banner_image, container, false);
            }
            ((ImageView) root.getCurrentView()).setImageDrawable(mDefaultImage);
            final String url = getBannerItemImageUrl(mDataList.get(position));
            final ImageSwitcher imageSwitcher = root;
            // Runs the image load on a later pass of the main loop, after the switcher has been
            // added to the container.
            imageSwitcher.post(new Runnable() {

                public void run() {
                    loadImage(url, imageSwitcher);
                }
            });
            imageSwitcher.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View v) {
                    // Checks the position again at click time, because updateData may have
                    // replaced the list with a shorter one.
                    if (mDataList != null && position < mDataList.size()) {
                        onBannerItemClick(v, mDataList.get(position));
                    }
                }
            });
            mImageSwitcherCache.put(position, root);
            container.addView(root);
            return root;
        }

        /**
         * instantiateItem returns the page view itself as its key, so a plain identity check is
         * enough.
         */
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        final void loadImage(String url, final ImageSwitcher switcher) {
            int width = CommonBannerView.this.getWidth();
            int height = CommonBannerView.this.getHeight();
            // Returns before any loading, so the default drawable stays in place.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Image image = Image.get(url);
            Image.ThumbnailFormat format = Image.ThumbnailFormat.getMaxWidthHeightThumnail(width, height, 2);
            image.setThumbnailFormat(format);
            // The bitmap is loaded for the switcher's hidden view. On success, setImageDrawable
            // puts it on that view and switches to it, replacing the default image.
            image.load(null, new Image.ResultProcessor(
    				(ImageView) switcher.getNextView()) {

    			@Override
    			public Object onLoadSuccess(Object image) {
    				switcher.setImageDrawable(new BitmapDrawable(CommonBannerView.this
    						.getResources(), (Bitmap) image));
    				return image;
    			}

    		});
        }

        /**
         * A null list only replaces the stored list, and no refresh is requested.
         */
        public void updateData(ArrayList dataList) {
        	mDataList = dataList;
        	if (mDataList != null) {
        		notifyDataSetChanged();
        	}
        }
    }
    
}
