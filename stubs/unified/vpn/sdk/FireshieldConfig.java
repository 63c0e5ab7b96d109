// Stand-in for the Unified VPN SDK (unified.vpn.sdk): Fireshield (the filter of the Hydra tunnel) configuration.
package unified.vpn.sdk;

import java.util.ArrayList;
import java.util.List;

class FireshieldConfig {

    private final List<String> services;
    private final List<FireshieldCategory> categories;
    private final List<FireshieldCategoryRule> categoryRules;

    private FireshieldConfig(Builder builder) {
        services = builder.services;
        categories = builder.categories;
        categoryRules = builder.categoryRules;
    }

    static class Builder {

        private final List<String> services = new ArrayList<>();
        private final List<FireshieldCategory> categories = new ArrayList<>();
        private final List<FireshieldCategoryRule> categoryRules = new ArrayList<>();

        Builder addService(String service) {
            services.add(service);
            return this;
        }

        Builder addCategory(FireshieldCategory category) {
            categories.add(category);
            return this;
        }

        Builder addCategoryRule(FireshieldCategoryRule rule) {
            categoryRules.add(rule);
            return this;
        }

        FireshieldConfig build() {
            return new FireshieldConfig(this);
        }
    }
}

class FireshieldCategory {

    private final String category;
    private final String type;

    private FireshieldCategory(String category, String type) {
        this.category = category;
        this.type = type;
    }

    static class Builder {

        static FireshieldCategory block(String category) {
            return new FireshieldCategory(category, "block");
        }
    }
}

class FireshieldCategoryRule {

    private final String category;
    private final String file;

    private FireshieldCategoryRule(String category, String file) {
        this.category = category;
        this.file = file;
    }

    static class Builder {

        static FireshieldCategoryRule fromFile(String category, String file) {
            return new FireshieldCategoryRule(category, file);
        }
    }
}

class FireshieldConfigProvider {
}
