/*
 * Stand-in for androidx.databinding.DataBindingUtil (data binding runtime, not served). The data binding
 * compiler would generate a mapper from layout to binding class; here the layout's resource name gives the
 * class: <package>.databinding.<CamelName>BindingImpl, e.g. item_home_page -> ItemHomePageBindingImpl.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;

public class DataBindingUtil {
    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, false);
        T binding = bind(view, layoutId);
        if (attachToParent && parent != null) parent.addView(view);
        return binding;
    }

    /** The binding of a view that a binding class already holds as its root, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** Binds a view inflated from a layout; null when the layout has no binding class. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        T bound = getBinding(root);
        if (bound != null) return bound;
        Object tag = root.getTag();
        // A root whose tag is not a layout/ string gives null here, whereas the library's
        // bind(View) throws IllegalArgumentException.
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) return null;
        String name = (String) tag;
        name = name.substring("layout/".length(), name.lastIndexOf('_'));
        int layoutId = root.getResources().getIdentifier(name, "layout", root.getContext().getPackageName());
        return bind(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        T bound = getBinding(root);
        if (bound != null) return bound;
        String name = root.getResources().getResourceEntryName(layoutId);
        StringBuilder className = new StringBuilder(root.getContext().getPackageName()).append(".databinding.");
        for (String part : name.split("_")) {
            if (!part.isEmpty()) className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        className.append("BindingImpl");
        try {
            Class<?> type = Class.forName(className.toString(), true, root.getContext().getClassLoader());
            Constructor<?> constructor = type.getConstructor(DataBindingComponent.class, View.class);
            return (T) constructor.newInstance(null, root);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind layout " + name, e);
        }
    }
}
