/*
 * Validates a raw event property map. It resets the reused DataNormalizer, lets it normalize the
 * map into a JSONObject while it counts depth, keys and lengths and records key, value and removal
 * changes, then turns each limit breach and recorded change into a ValidationIssue. The outcome
 * built from those issues is recorded through the reporter, logged, and returned with the
 * normalized data. The counters live on the validator, so overlapping validate calls on one
 * instance would reset and share the same state.
 */
package unnamed;

import com.clevertap.android.sdk.validation.ValidationError;
import com.clevertap.android.sdk.validation.pipeline.ModificationReason;
import com.clevertap.android.sdk.validation.pipeline.RemovalReason;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventDataValidator {

    public final ArgList reporter;
    public final Logger2 logger;
    public final DataNormalizer counters;
    public final ConverterUtils errorFactory;

    /**
     * Each validator owns one DataNormalizer, reused by every validate call on this instance.
     */
    public EventDataValidator(ArgList reporter, Logger2 logger) {
        this.reporter = reporter;
        this.logger = logger;
        counters =  new DataNormalizer();
        errorFactory = new ConverterUtils(11);
    }

    public ValidatedEventData validate(Map rawData, ValidationConfig config) throws IOException {
        // getClass() on a null config throws a NullPointerException before any counter is touched.
        config.getClass();
        JSONObject validatedData;
        DataNormalizer counters = this.counters;
        counters.getClass();
        // The counts and change lists persist between calls on this instance, so all five counts
        // and the three lists are zeroed first; without this, a second event would report the
        // first event's totals and changes.
        counters.depth = 0;
        counters.arrayKeyCount = 0;
        counters.objectKeyCount = 0;
        counters.arrayLength = 0;
        counters.keyValueCount = 0;
        counters.keyModifications.clear();
        counters.valueModifications.clear();
        counters.removals.clear();

        // A null map gives an empty JSONObject and, with the counters just reset, no issues at
        // all, so the outcome is a SuccessOutcome.
        if(rawData == null){
            validatedData = new JSONObject();
        } else {
            try{
                // The context string is fetched from config.contextProvider on every call rather
                // than stored in the config.
                validatedData = counters.normalize(rawData, config.rules, (String) config.contextProvider.invoke(), config.limits, config.options, 0);
            }catch(JSONException jsonexception){
                validatedData = new JSONObject();
            }
        }

        int depth = counters.depth;
        int arrayCount =counters.arrayKeyCount;
        int objectCount = counters.objectKeyCount;
        int arraySize = counters.arrayLength;
        int keyValueCount = counters.keyValueCount;
        Iterable<KeyModification> keyErrors = CollectionUtils.toList(counters.keyModifications);
        Iterable<ValueModification> valueErrors = CollectionUtils.toList(counters.valueModifications);
        Iterable<Removal> removalReasons = CollectionUtils.toList(counters.removals);

        errorFactory.getClass();
        ArrayList<ValidationIssue> errorReasons = new ArrayList<>();
        // Each limit check is strict, so a value equal to the limit passes: depth 3 adds nothing,
        // while depth 4 adds DEPTH_LIMIT_EXCEEDED with arguments "4" and "3". The limits 3, 5, 5,
        // 100 and 100 are fixed here and not read from config.limits.
        if (depth > Integer.valueOf(3)) {
            errorReasons.add(UtilHelpers.toValidationResult(ValidationError.DEPTH_LIMIT_EXCEEDED, String.valueOf(depth), "3"));
        }
        if (arrayCount > Integer.valueOf(5)) {
            errorReasons.add(UtilHelpers.toValidationResult(ValidationError.ARRAY_KEY_COUNT_LIMIT_EXCEEDED, String.valueOf(arrayCount), "5"));
        }
        if (objectCount > Integer.valueOf(5)) {
            errorReasons.add(UtilHelpers.toValidationResult(ValidationError.OBJECT_KEY_COUNT_LIMIT_EXCEEDED, String.valueOf(objectCount), "5"));
        }
        if (arraySize > Integer.valueOf(100)) {
            errorReasons.add(UtilHelpers.toValidationResult(ValidationError.ARRAY_LENGTH_LIMIT_EXCEEDED, String.valueOf(arraySize), "100"));
        }
        if (keyValueCount > Integer.valueOf(100)) {
            errorReasons.add(UtilHelpers.toValidationResult(ValidationError.KV_PAIR_COUNT_LIMIT_EXCEEDED,String.valueOf(keyValueCount), "100"));
        }

        // One key change can carry several reasons, and each reason adds its own issue, so a key
        // that was both cleaned and shortened yields two issues.
        for(KeyModification keyError: keyErrors){
            for(ModificationReason reason : (ArrayList<ModificationReason>) keyError.reasons){
                // The mapping follows ModificationReason's declaration order: ordinal 0 reports
                // invalid characters with the original and cleaned key, and ordinal 1 reports the
                // length limit with the fixed value 120.
                switch(reason.ordinal()){
                    case 0:
                        errorReasons.add(UtilHelpers.toValidationResult(ValidationError.KEY_INVALID_CHARACTERS, keyError.originalKey, keyError.cleanedKey));
                        break;

                    case 1:
                        errorReasons.add(UtilHelpers.toValidationResult(ValidationError.KEY_LENGTH_EXCEEDED, keyError.originalKey, String.valueOf(Integer.valueOf(120)), keyError.cleanedKey));
                        break;

                    // If the no-branch handler returns, validate returns null, and nothing is
                    // recorded or logged for this event.
                    default:
                        ConcurrentModificationHandler.noWhenBranchMatched();
                        return null;
                }
            }
        }
        for(ValueModification valueError: valueErrors){
            // Value changes use the same ordinal mapping, add the key to the arguments, and use a
            // fixed limit of 512 for the length case.
            for(ModificationReason reason : (ArrayList<ModificationReason>) valueError.reasons){
                switch(reason.ordinal()){
                    case 0:
                        errorReasons.add(UtilHelpers.toValidationResult(ValidationError.VALUE_INVALID_CHARACTERS, valueError.originalValue, valueError.key, valueError.cleanedValue));
                        break;

                    case 1:
                        errorReasons.add(UtilHelpers.toValidationResult(ValidationError.VALUE_CHARS_LIMIT_EXCEEDED, valueError.originalValue, valueError.key, String.valueOf(Integer.valueOf(512)), valueError.cleanedValue));
                        break;

                    default:
                        ConcurrentModificationHandler.noWhenBranchMatched();
                        return null;
                }
            }
        }
        // Unlike the modification loops, each removal holds exactly one reason and so adds at most
        // one issue.
        for(Removal removalReason: removalReasons){
            ValidationIssue item;
            RemovalReason reason = removalReason.reason;
            switch(reason.ordinal()){
                case 0:
                    item = UtilHelpers.toValidationResult(ValidationError.NULL_VALUE_REMOVED, removalReason.key);
                    break;
                case 1:
                    item = UtilHelpers.toValidationResult(ValidationError.EMPTY_VALUE_REMOVED, removalReason.key);
                    break;
                case 2:
                    item = UtilHelpers.toValidationResult(ValidationError.EMPTY_KEY, removalReason.key);
                    break;
                case 3:
                    // For a non-primitive value, the issue names the key and the Kotlin simple
                    // class name of the removed value, with "null" when the value or that name is
                    // null.
                    ValidationError error = ValidationError.PROP_VALUE_NOT_PRIMITIVE;
                    String prop = removalReason.key;
                    String classname;
                    Object obj = removalReason.value;
                    if(obj != null) {
                        Class<?> clazz = obj.getClass();
                        Class<?> class1 = clazz;
                        String s = Reflection.factory.getOrCreateKotlinClass(class1).getSimpleName();
                        Object abc = s==null?"null":s;
                        classname = (String) abc;
                    } else {
                        classname = "null";
                    }

                    item = UtilHelpers.toValidationResult(error, prop, classname);
                    break;
                // The phone case passes no arguments, while the country-code case reports the
                // removed value as text instead of its key.
                case 4:
                    item = UtilHelpers.toValidationResult(ValidationError.INVALID_PHONE);
                    break;
                case 5:
                    item = UtilHelpers.toValidationResult(ValidationError.INVALID_COUNTRY_CODE, String.valueOf(removalReason.value));
                    break;
                case 6:
                    item = UtilHelpers.toValidationResult(ValidationError.RESTRICTED_MULTI_VALUE_KEY, removalReason.key);
                    break;
                default:
                    ConcurrentModificationHandler.noWhenBranchMatched();
                    return null;
            }
            errorReasons.add(item);
        }

        ValidationOutcome result;
        // Any single issue turns the result into a WarningResult that carries the full list.
        if(errorReasons.isEmpty()){
            SuccessOutcome emptyResult = new SuccessOutcome();
            result = emptyResult;
        }
        else{
            WarningResult result2 = new WarningResult(errorReasons);
            result = result2;
        }

        // The same outcome object is recorded as an EventDetail, logged under
        // "EventDataValidation", and returned with the data.
        EventDetail eventdetail = result.toEventDetail();
        reporter.record(eventdetail);
        StoreSingleton.logResult(logger, "EventDataValidation", result);

        return new ValidatedEventData(validatedData, result);
    }
}
