/*
 * Keeps static registries of view adapters and validators, filled with the TextView adapter and
 * two validators when the class loads. Each validate or live start walks the target's fields
 * reflectively, superclasses included, and builds its checks afresh. Live validation keeps its
 * text watchers in the LIVE map under the fragment, so stopLiveValidation can detach them. Each
 * text change then runs a full validate of the whole fragment.
 */
package eu.inmite.android.lib.validations.form;

// Stand-in for the komensky form-validation library's FormValidator (eu.inmite.android.lib.validations),
// written from the app's call sites.

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import eu.inmite.android.lib.validations.form.adapters.JoinedAdapter;
import eu.inmite.android.lib.validations.form.adapters.TextViewAdapter;
import eu.inmite.android.lib.validations.form.annotations.Joined;
import eu.inmite.android.lib.validations.form.annotations.ValidatorFor;
import eu.inmite.android.lib.validations.form.iface.IFieldAdapter;
import eu.inmite.android.lib.validations.form.iface.IValidationCallback;
import eu.inmite.android.lib.validations.form.validators.BaseValidator;
import eu.inmite.android.lib.validations.form.validators.MaxLengthValidator;
import eu.inmite.android.lib.validations.form.validators.NotEmptyValidator;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Validates the annotated view fields of a fragment. Each field annotation that has a validator
 * (NotEmpty, MaxLength, Joined and those registered with {@link #registerValidator}) is a check;
 * the checks run in their {@code order}, the value comes from the adapter registered for the
 * view's class (the text for a TextView) or, for Joined, from {@link JoinedAdapter}. A view's
 * first failing check gives its {@link ValidationFail}; views whose checks all pass are the valid
 * views.
 */
public class FormValidator {

    private static final Map<Class<? extends View>, IFieldAdapter<? extends View, ?>> ADAPTERS = new HashMap<>();
    private static final Map<Class<? extends Annotation>, BaseValidator<?>> VALIDATORS = new HashMap<>();
    private static final JoinedAdapter JOINED_ADAPTER = new JoinedAdapter();
    private static final Map<Object, List<LiveWatcher>> LIVE = new HashMap<>();

    static {
        ADAPTERS.put(TextView.class, new TextViewAdapter());
        registerValidator(NotEmptyValidator.class);
        registerValidator(MaxLengthValidator.class);
    }

    public static class ValidationFail {
        public final View view;
        public final String message;

        public ValidationFail(View view, String message) {
            this.view = view;
            this.message = message;
        }
    }

    public static void registerViewAdapter(Class<? extends View> viewClass, Class<? extends IFieldAdapter<? extends View, ?>> adapterClass) {
        ADAPTERS.put(viewClass, newInstance(adapterClass));
    }

    /**
     * Registers a validator for the annotation its {@link ValidatorFor} names.
     */
    public static void registerValidator(Class<? extends BaseValidator<?>> validatorClass) {
        VALIDATORS.put(validatorClass.getAnnotation(ValidatorFor.class).value(), newInstance(validatorClass));
    }

    public static boolean validate(Fragment fragment, IValidationCallback callback) {
        final List<Check> checks = findChecks(fragment);
        Collections.sort(checks, (a, b) -> Integer.compare(a.order, b.order));

        final Map<View, ValidationFail> fails = new LinkedHashMap<>();
        final Map<View, Boolean> passed = new LinkedHashMap<>();
        for (Check check : checks) {
            if (fails.containsKey(check.view)) {
                continue;
            }
            final Object value = check.adapter.getFieldValue(check.annotation, check.view);
            if (check.validator.validate(check.annotation, value)) {
                passed.put(check.view, true);
            } else {
                passed.remove(check.view);
                fails.put(check.view, new ValidationFail(check.view,
                        check.validator.getMessage(check.view.getContext(), check.annotation, asText(value))));
            }
        }

        final boolean result = fails.isEmpty();
        if (callback != null) {
            callback.validationComplete(result, new ArrayList<>(fails.values()), new ArrayList<>(passed.keySet()));
        }
        return result;
    }

    /**
     * Validates the fragment again whenever the text of one of its annotated TextViews changes,
     * until {@link #stopLiveValidation(Object)}.
     */
    public static void startLiveValidation(Fragment fragment, IValidationCallback callback) {
        stopLiveValidation(fragment);
        final List<LiveWatcher> watchers = new ArrayList<>();
        for (Check check : findChecks(fragment)) {
            if (check.view instanceof TextView) {
                final LiveWatcher watcher = new LiveWatcher((TextView) check.view, fragment, callback);
                ((TextView) check.view).addTextChangedListener(watcher);
                watchers.add(watcher);
            }
        }
        LIVE.put(fragment, watchers);
    }

    public static void stopLiveValidation(Object target) {
        final List<LiveWatcher> watchers = LIVE.remove(target);
        if (watchers != null) {
            for (LiveWatcher watcher : watchers) {
                watcher.view.removeTextChangedListener(watcher);
            }
        }
    }

    private static List<Check> findChecks(Object target) {
        final List<Check> checks = new ArrayList<>();
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                for (Annotation annotation : field.getAnnotations()) {
                    final BaseValidator validator;
                    if (annotation instanceof Joined) {
                        validator = newInstance(((Joined) annotation).validator());
                    } else {
                        validator = VALIDATORS.get(annotation.annotationType());
                    }
                    if (validator == null) {
                        continue;
                    }
                    final View view;
                    try {
                        field.setAccessible(true);
                        view = (View) field.get(target);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                    if (view != null) {
                        final IFieldAdapter adapter = annotation instanceof Joined ? JOINED_ADAPTER : adapterFor(view);
                        checks.add(new Check(view, annotation, validator, adapter, orderOf(annotation)));
                    }
                }
            }
        }
        return checks;
    }

    /**
     * The adapter registered for the view's class or its nearest superclass.
     */
    private static IFieldAdapter adapterFor(View view) {
        for (Class<?> type = view.getClass(); type != null; type = type.getSuperclass()) {
            final IFieldAdapter<? extends View, ?> adapter = ADAPTERS.get(type);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalStateException("No field adapter registered for " + view.getClass().getName());
    }

    private static int orderOf(Annotation annotation) {
        try {
            return (Integer) annotation.annotationType().getMethod("order").invoke(annotation);
        } catch (ReflectiveOperationException e) {
            return 1000;
        }
    }

    private static CharSequence asText(Object value) {
        if (value instanceof Object[]) {
            return TextUtils.join(", ", (Object[]) value);
        }
        return value instanceof CharSequence ? (CharSequence) value : String.valueOf(value);
    }

    private static <T> T newInstance(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + type.getName(), e);
        }
    }

    private static class Check {
        final View view;
        final Annotation annotation;
        final BaseValidator validator;
        final IFieldAdapter adapter;
        final int order;

        Check(View view, Annotation annotation, BaseValidator validator, IFieldAdapter adapter, int order) {
            this.view = view;
            this.annotation = annotation;
            this.validator = validator;
            this.adapter = adapter;
            this.order = order;
        }
    }

    private static class LiveWatcher implements TextWatcher {
        final TextView view;
        final Fragment fragment;
        final IValidationCallback callback;

        LiveWatcher(TextView view, Fragment fragment, IValidationCallback callback) {
            this.view = view;
            this.fragment = fragment;
            this.callback = callback;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            validate(fragment, callback);
        }
    }
}
