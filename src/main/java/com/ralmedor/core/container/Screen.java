/*
 * Base type for navigation keys. Identity is the screen's name, which by default is its class
 * name, so equals and hashCode ignore every field. The display mode comes from showAs when it was
 * set, otherwise from the class's @ShowAs annotation. Request token and transition are optional
 * extras attached by chaining. Parcelling writes the request token, transition, mode, subclass
 * data from doWriteToParcel, then the instance bundler. ScreenCreator reads them back in the same
 * order.
 */
package com.ralmedor.core.container;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ralmedor.InstanceBundler;
import com.ralmedor.InstanceBundlerEmpty;
import com.ralmedor.core.anim.ScreenTransition;
import com.ralmedor.core.container.annotation.ShowAs;
import com.ralmedor.core.util.Objects;

import flow.Flow;

import java.lang.reflect.Array;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Screen<T, InstanceBundlerType extends InstanceBundler>
        implements Parcelable, ScreenComponentFactory<T> {


    /**
     * A null mode means getScreenMode resolves it from the class annotation.
     */
    public ScreenMode mode;
    public ScreenTransition transition;
    public Flow.Direction  direction;
    /**
     * Starts at 0. withRequestToken stores the hash code of the object given, so passing Integer 7
     * stores 7.
     */
    public Integer requestToken;

    /**
     * Replaced by initInstanceBundler. read and writeToParcel delegate to whichever bundler is set
     * at that moment.
     */
    public InstanceBundler instanceBundler = new InstanceBundlerEmpty();


    public Screen(){
        requestToken = 0;
    }

    public final void clearTransition(){
        this.transition = null;
    }


    public final Integer getRequestToken()
    {
        return requestToken;
    }

    public final ScreenTransition getTransition() {
        return transition;
    }

    /**
     * Two instances of the same subclass are equal even when their tokens, modes or transitions
     * differ, because only getName is compared.
     */
    @Override
    public boolean equals(final Object o)
    {
        if(o == null || !(o instanceof Screen)){
            return false;
        }

        Screen s2 = (Screen)o;

        return this.getName().equals(s2.getName());

    }


    public final Flow.Direction getDirection() {
        return direction;
    }

    public String getName() {
        return Objects.getClass(this).getName();
    }

    /**
     * An explicitly set mode takes precedence over the annotation. With neither, the result is
     * SIMPLE.
     */
    public final ScreenMode getScreenMode() {
        return mode!=null?mode:Screen.modeOf(this);
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }

    public void initInstanceBundler(@NonNull InstanceBundlerType instanceBundler)
    {
        this.instanceBundler = instanceBundler;
    }

    /**
     * The cast is unchecked, so a bundler of the wrong type fails only where the caller uses the
     * result.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public InstanceBundlerType instanceBundler(){
        return  (InstanceBundlerType)instanceBundler;
    }

    /**
     * When screen is created from parcel, read its state into instanceBundler instance
     */
    public void read(final Parcel source) {
        instanceBundler.read(source);
    }


    public final void setDirection(Flow.Direction direction) {
        this.direction = direction;
    }

    public final Screen showAs(ScreenMode mode){
        this.mode = mode;
        return this;
    }


    @Override
    public String toString() {
        // Prints the raw mode field, which is null unless showAs was called, even when
        // getScreenMode resolves a mode from the annotation.
        return getName() + ":" + mode;
    }


    @Override
    public int describeContents()
    {
        return 0;
    }



    /**
     * A null argument throws NullPointerException from hashCode.
     */
    public final Screen withRequestToken(Object requestToken) {
        this.requestToken = requestToken.hashCode();
        return this;
    }

    public final Screen withTransitions(final ScreenTransition transition) {
        this.transition = transition;
        return this;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        // This write order must match the read order in ScreenCreator.createFromParcel.
        dest.writeInt(requestToken);
        dest.writeParcelable(transition, flags);
        dest.writeSerializable(mode);

        doWriteToParcel(dest, flags);

        instanceBundler.write(dest);
    }


    /**
     * Subclasses can serialize their specific state into the provided parcel. Make sure the data is
     * read back in the same order in {@link com.ralmedor.core.container.Screen.ScreenCreator#doCreateFromParcel(Parcel)}
     */
    public void doWriteToParcel(final Parcel dest, final int flags)
    {

    }



    public abstract static class ScreenCreator<T extends Screen> implements Creator<T>
    {
        /**
         * Used to read the parcelled transition.
         */
        public ClassLoader getClassLoader() {
            return Screen.class.getClassLoader();
        }

        /**
         * Writing token 7 and reading it back stores Integer.valueOf(7).hashCode(), which is 7
         * again. The subclass instance is built before the common fields are applied. Then read
         * fills the bundler that instance already holds, so subclasses must set their bundler
         * during construction.
         */
        @Override
        public final T createFromParcel(final Parcel source)
        {
            ClassLoader loader = getClassLoader();
            Integer requestToken = source.readInt();
            ScreenTransition transition = source.readParcelable(loader);
            ScreenMode mode = (ScreenMode) source.readSerializable();
            T screen = doCreateFromParcel(source);
            screen.withRequestToken(requestToken);
            screen.withTransitions(transition);
            screen.showAs(mode);

            screen.read(source);
            return screen;
        }

        public abstract T doCreateFromParcel(Parcel source);
    }


    // Mode from the @ShowAs annotation, SIMPLE when absent; only annotated classes are cached
    public static ScreenMode modeOf(final Object obj)
    {
        final Class<?> clazz = Objects.getClass(obj);
        ScreenMode mode = modeCache.get(clazz);

        // Unannotated classes are never cached, so their annotation is looked up again on each
        // call.
        if (mode == null)
        {
            ShowAs showAs = clazz.getAnnotation(ShowAs.class);
            mode = (showAs != null)
                    ? showAs.value()
                    : ScreenMode.SIMPLE;
            if (showAs != null)
            {
                modeCache.put(clazz, mode);
            }
        }

        return mode;
    }

    /**
     * A static cache shared by all screens, keyed by concrete class.
     */
    public static final Map<Class<?>, ScreenMode> modeCache = new LinkedHashMap<>();

    /**
     * Builds instances by reflection, so the class needs an accessible no-argument constructor.
     * Any failure is rethrown as a RuntimeException.
     */
    public static <T extends Screen> Creator<T> CREATOR(final Class<T> clazz)
    {
        return new ScreenCreator<T>() {

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                return (T[]) Array.newInstance(clazz, size);
            }

            @Override
            public T doCreateFromParcel(Parcel source) {
                try
                {
                    return clazz.newInstance();
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }

            }

        };
    }





    public abstract Object getScreenEvent();

}
