/*
 * Shows a circular avatar that can be a background drawable, a round-cropped photo loaded through
 * Picasso, a default icon, or white initials drawn over the background. The show methods pass an
 * employee or ids to the employee loader, which decides what to display and answers through
 * extractorListener. Those callbacks set the image and the initials field, and draw() paints the
 * initials on top whenever that field is non-null. The loader is attached and detached together
 * with the window. Initials and secondary text are carried across state saves by SavedState.
 */
package com.ralmedor.connect.ui.views.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;
import com.zenrito.connect.ui.util.FontCache;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.ui.util.BitmapTransformation;
import com.ralmedor.connect.ui.util.SupportDensityProviderImpl;

import lib.com.ralmedor.connect.R;

import rx.android.schedulers.AndroidSchedulers;

public class AvatarView2 extends AppCompatImageView {
    /**
     * Text drawn centred over the image by draw(); null means no text is drawn, so every
     * image-showing path resets it to null.
     */
    private String initials = null;
    private String secondaryText = null;
    private final int avatarSizePx;
    private boolean masquerading = false;
    private final Paint textPaint;
    private int avatarBackgroundResId = R.drawable.avatar_background;
    private int drawerNoPhotoResId = R.drawable.ic_drawer_user_avatar_no_photo;
    private int userProfileNoPhotoResId = R.drawable.ic_user_profile_no_photo;

    private Listener listener;
    /**
     * Receives the loader's decision about what to show; each callback replaces the image and
     * calls invalidate() so draw() repaints with the new initials state.
     */
    private final AvatarExtractorListener extractorListener = new AvatarExtractorListener() {
        @Override
        public void onShowDefaultDrawerImage() {
            initials = null;
            setImageResource(drawerNoPhotoResId);
            invalidate();
        }

        @Override
        public void onShowDefaultUserProfileImage() {
            initials = null;
            setImageResource(userProfileNoPhotoResId);
            if (listener != null) {
                listener.setUserPhotoState(false);
            }
            invalidate();
        }

        @Override
        public void onShowEmpty() {
            initials = null;
            setImageResource(avatarBackgroundResId);
            invalidate();
        }

        @Override
        public void onShowImage(String imageUrl) {
            initials = null;
            Picasso.get().load(imageUrl)
                    .placeholder(avatarBackgroundResId)
                    .transform(new RoundedTransformation())
                    .into(picassoTarget);
            if (listener != null) {
                listener.setUserPhotoState(true);
            }
            invalidate();
        }

        // The passed string is stored and drawn as text over the avatar background, so the
        // background must be set as the image first.
        @Override
        public void onShowInitials(String public_user_id) {
            setImageResource(avatarBackgroundResId);
            initials = public_user_id;
            invalidate();
        }
    };
    private final AvatarExtractor avatarExtractor;
    private final AvatarEmployeeLoader employeeLoader;
    /**
     * Kept in a field so the target stays reachable while a load runs, since Picasso refers to
     * targets weakly. Equality is by identity so Picasso treats each view's target as distinct.
     */
    private Target picassoTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            initials = null;
            setImageBitmap(bitmap);
            invalidate();
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            invalidate();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            setImageDrawable(placeHolderDrawable);
            invalidate();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return hashCode() == o.hashCode();
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this);
        }
    };

    private final ImageSizeCalculator imageSizeCalculator;

    public AvatarView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTypeface(FontCache.loadFont(context, com.zenrito.utils.R.string.font_thin));
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        imageSizeCalculator = new ImageSizeCalculatorImpl(new SupportDensityProviderImpl(getResources().getDisplayMetrics().densityDpi));
        // Avatar size in pixels, found by converting 80 through a density provider built from the
        // screen dpi; both the extractor and the loader size their images from it.
        this.avatarSizePx = imageSizeCalculator.sizeInPx(80);

        avatarExtractor = new AvatarExtractorImpl(extractorListener, avatarSizePx);
        employeeLoader = new AvatarEmployeeLoaderImpl(this.avatarSizePx, AndroidSchedulers.mainThread(), avatarExtractor);

        setImageResource(avatarBackgroundResId);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Initials are sized to half the view height; a 120 px tall view gets 60 px text.
        this.textPaint.setTextSize(h / 2);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        employeeLoader.onAttach();
    }

    @Override
    public void onDetachedFromWindow() {
        // The loader is detached before the view's own teardown so that it stops delivering
        // results to a view leaving the window.
        employeeLoader.onDetach();
        super.onDetachedFromWindow();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState below; any other Parcelable type fails
        // the cast.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        this.initials = ss.initials;
        this.secondaryText = ss.secondaryText;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.initials = this.initials;
        ss.secondaryText = this.secondaryText;
        return ss;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);

        if (initials != null) {
            float x, y;

            // Centres the text vertically: ascent is negative and descent positive, so with height
            // 100, ascent -40 and descent 10 the baseline is 50 - (-30 / 2) = 65. The halves of
            // width and height use integer division.
            y = getHeight() / 2 - (textPaint.ascent() + textPaint.descent()) / 2;
            x = getWidth() / 2;
            canvas.drawText(this.initials, x, y, textPaint);
        }
    }

    public void setAvatarInteractor(@Nullable AvatarInteractor avatarInteractor) {
        employeeLoader.setAvatarInteractor(avatarInteractor);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Switching mode replaces the current image with the matching background at once, so a photo
     * or icon already shown is covered until the next show call.
     */
    public void setMasquerading(boolean masquerading) {
        this.masquerading = masquerading;
        if (masquerading) {
            this.avatarBackgroundResId = R.drawable.avatar_background_masquerade;
        } else {
            this.avatarBackgroundResId = R.drawable.avatar_background;
        }
        setImageResource(this.avatarBackgroundResId);
    }

    /**
     * invalidate() runs straight away while the loader's result can arrive later through
     * extractorListener.
     */
    public void show(@Nullable Employee employee, @Nullable String secondaryText) {
        employeeLoader.loadEmployeeImages(employee, secondaryText);
        invalidate();
    }

    public void show(long employeeId, long bookingId, @Nullable String secondaryText) {
        employeeLoader.loadEmployeeImage(employeeId, bookingId, secondaryText);
        invalidate();
    }

    public void showDrawerAvatar(@Nullable Employee employee) {
        employeeLoader.loadDrawerEmployeeImages(employee);
        invalidate();
    }

    public void showUserProfileAvatar(@Nullable Employee employee) {
        employeeLoader.loadUserProfileEmployeeImages(employee);
        invalidate();
    }

    /**
     * Loads a bundled drawable through the same rounded Picasso path as photos; initials are
     * cleared only when the bitmap arrives, and the listener is not notified.
     */
    public void showGeneric() {
        Picasso.get().load(R.drawable.ic_block_employee)
                .placeholder(avatarBackgroundResId)
                .transform(new RoundedTransformation())
                .into(picassoTarget);
    }

    public interface Listener {
        void setUserPhotoState(boolean hasUserPhoto);
    }

    public static class SavedState extends View.BaseSavedState {
        public String initials;
        public String secondaryText;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads fields in the order writeToParcel wrote them: a presence flag of 1 is followed by
         * the string, and 0 leaves the field null.
         */
        public SavedState(Parcel in) {
            super(in);
            if (in.readInt() == 1) {
                initials = in.readString();
            }
            if (in.readInt() == 1) {
                secondaryText = in.readString();
            }
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(initials == null ? 0 : 1);
            if (initials != null) {
                out.writeString(initials);
            }
            out.writeInt(secondaryText == null ? 0 : 1);
            if (secondaryText != null) {
                out.writeString(secondaryText);
            }
        }

        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    public class RoundedTransformation implements Transformation {

        @Override
        public Bitmap transform(Bitmap source) {
            // Uses the source width as the corner radius, which rounds the bitmap into a circle or
            // oval.
            return new BitmapTransformation(source).roundCorners(source.getWidth()).get();
        }

        @Override
        public String key() {
            // Constant key, so Picasso caches every result of this transformation under the same
            // name for a given source.
            return "RoundedTransformation";
        }
    }
}
