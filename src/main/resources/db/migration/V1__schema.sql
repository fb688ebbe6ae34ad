CREATE TABLE agent (
    guid VARCHAR(36) PRIMARY KEY,
    name VARCHAR(255) NOT NULL,
    password_hash VARCHAR(64) NOT NULL,
    last_heartbeat BIGINT,
    active BOOLEAN NOT NULL DEFAULT TRUE
);

CREATE TABLE task (
    guid VARCHAR(36) PRIMARY KEY,
    agent_guid VARCHAR(36) NOT NULL REFERENCES agent (guid),
    type VARCHAR(16) NOT NULL,
    state VARCHAR(16) NOT NULL,
    paths VARCHAR(1000000) NOT NULL,
    processed_files BIGINT NOT NULL DEFAULT 0,
    processed_bytes BIGINT NOT NULL DEFAULT 0,
    total_files BIGINT NOT NULL DEFAULT 0,
    total_bytes BIGINT NOT NULL DEFAULT 0,
    message VARCHAR(4000),
    created_at BIGINT NOT NULL
);

CREATE TABLE protected_object (
    guid VARCHAR(36) PRIMARY KEY,
    agent_guid VARCHAR(36) NOT NULL REFERENCES agent (guid),
    parent_guid VARCHAR(36),
    path VARCHAR(4096) NOT NULL,
    name VARCHAR(1024) NOT NULL,
    type VARCHAR(16) NOT NULL,
    size BIGINT NOT NULL DEFAULT 0,
    modified_at BIGINT NOT NULL DEFAULT 0,
    UNIQUE (agent_guid, path)
);

CREATE TABLE protected_object_version (
    guid VARCHAR(36) PRIMARY KEY,
    po_guid VARCHAR(36) NOT NULL REFERENCES protected_object (guid),
    task_guid VARCHAR(36) NOT NULL,
    size BIGINT NOT NULL,
    state VARCHAR(16) NOT NULL,
    created_at BIGINT NOT NULL
);

CREATE TABLE feature_toggle (
    id VARCHAR(64) PRIMARY KEY,
    enabled BOOLEAN NOT NULL,
    description VARCHAR(1024)
);

INSERT INTO feature_toggle (id, enabled, description) VALUES
    ('heartbeat-monitoring', TRUE, 'Marks agents inactive when their heartbeat stops'),
    ('staging-space-monitoring', TRUE, 'Refuses uploads while free staging space is low');
