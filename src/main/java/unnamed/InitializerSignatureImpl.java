/*
 * Describes a constructor or static initializer as an AspectJ signature. Static modifiers give the
 * name <clinit> and all others give <init>. createToString renders modifiers, declaring type and
 * name. getInitializer looks up the matching Constructor by reflection and caches it in
 * initializer.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

import org.mp4parser.aspectj.lang.reflect.InitializerSignature;

public class InitializerSignatureImpl extends BaseCodeSignature implements InitializerSignature {
    public Constructor initializer;

    public InitializerSignatureImpl(int modifiers, Class clazz) {
        // Initializers take no parameters, names or declared exceptions here, so the shared empty
        // arrays fill all three slots.
        super(modifiers, Modifier.isStatic(modifiers) ? "<clinit>" : "<init>", clazz, SignatureDefaults.EMPTY_CLASSES, SignatureDefaults.EMPTY_NAMES, SignatureDefaults.EMPTY_CLASSES);
    }

    public InitializerSignatureImpl(String stringRep) {
        super(stringRep);
    }

    @Override
    public String createToString(SignatureStringMaker stringMaker) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(stringMaker.modifiersString(getModifiers())).append(stringMaker.typeName(getDeclaringType(), getDeclaringTypeName())).append(".").append(getName());
        return stringBuffer.toString();
    }

    @Override
    public Constructor getInitializer() {
        // Any lookup failure is swallowed and leaves the field null, so the next call tries the
        // lookup again and a caller may receive null.
        if (this.initializer == null) {
            try {
                this.initializer = getDeclaringType().getDeclaredConstructor(getParameterTypes());
            } catch (Exception e) {
            }
        }
        return this.initializer;
    }

    @Override
    public String getName() {
        // The name is recomputed from the current modifiers on every call, matching the choice
        // passed to super by the modifiers constructor.
        return Modifier.isStatic(getModifiers()) ? "<clinit>" : "<init>";
    }
}
